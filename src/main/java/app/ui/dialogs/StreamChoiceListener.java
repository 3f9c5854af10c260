/*
 * Handles a tap on a stream list dialog, picking one of four routes by mode. Each route casts
 * owner, data and extra to the types that route expects and uses the tapped index i to pick a
 * source or link. Mode 0 opens, resolves or starts a source through the streaming fragment. Mode 2
 * records the episode id, then opens an embed screen, resolves or plays a stream of the response's
 * first episode. Mode 1 and the default route either cast to a connected session, start a player
 * directly, or open a bottom sheet of player options.
 */
package app.ui.dialogs;



import helpers.CastHelper;
import app.dialog.LoadingDialog;
import settings.AdSettings;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.weltefen.am.R;
import com.weltefen.am.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.Session;

import app.listeners.AnimeDetailsDialogHelper;
import app.listeners.DetailsFavoriteHolder;
import app.listeners.DetailsFragment;
import app.listeners.DownloadChoiceListener;
import app.listeners.SeasonSourceHolder;
import responses.CommentsResponse;
import app.player.listeners.EpisodeLinksController;
import app.util2.DialogHelper;

import java.util.ArrayList;
import java.util.List;
import media.MediaItem2;
import streams.StreamGroup;
import streams.StreamSource;
import links.LinkItem;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    /**
     * mode picks the branch in onClick: 0, 1 and 2 have their own cases and every other value runs
     * the default.
     */
    public final int mode;
    public final Object owner;
    public final Object data;
    public final Object extra;

    public StreamChoiceListener(int mode, Object owner, Object data, Object extra) {
        this.mode = mode;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int mode = this.mode;
        Object owner = this.owner;
        Object data = this.data;
        Object extra = this.extra;
        switch (mode) {
            case 0: {
                StreamingSourcesFragment fragment = (StreamingSourcesFragment) owner;
                List<StreamSource> list = (List) data;
                StreamGroup group = (StreamGroup) extra;
                fragment.getClass();
                // An embed value of 1 skips every route below and only shows a toast.
                int embed = list.get(i).getEmbed();
                Context context = fragment.context;
                if (embed != 1) {
                    AdSettings settings = fragment.settings;
                    // The two halves differ only in how resolvable links are handled and which
                    // start method is called. When the loader flag is not 1, resolving runs
                    // without a progress dialog and reports to LinkLoadCallback. When it is 1, a
                    // progress dialog is shown and the result goes to LinksChoiceOwner.
                    if (settings.getSettings().getLoaderEnabled() != 1) {
                        // External sources are handed to any app that can view the URL.
                        if (list.get(i).getExternal() == 1) {
                            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(list.get(i).getLink())));
                        } else if (list.get(i).getResolvable() == 1) {
                            // The loading dialog is stored on the fragment so that its callbacks
                            // and the cancel listener can reach it later.
                            fragment.loadingDialog = new LoadingDialog(context);
                            if (settings.getSettings().getUserAgent() != null) {
                                androidx.compose.ui.platform.s_2.j(settings);
                            }
                            LoadingDialog loader = fragment.loadingDialog;
                            // The listener is attached before load is called, so it is in place to
                            // receive the load result.
                            loader.listener = new StreamingSourcesFragment.LinkLoadCallback(fragment, group, list, i);
                            loader.load(list.get(i).getLink());
                        } else {
                            fragment.startStream(group, list.get(i).getLink(), list.get(i));
                        }
                    } else if (list.get(i).getExternal() == 1) {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(list.get(i).getLink())));
                    } else if (list.get(i).getResolvable() == 1) {
                        fragment.loadingDialog = new LoadingDialog(context);
                        if (settings.getSettings().getUserAgent() != null) {
                            androidx.compose.ui.platform.s_2.j(settings);
                        }
                        // The progress dialog is not cancelable, so the user can only close it
                        // with its negative button (-2 is BUTTON_NEGATIVE), whose listener
                        // receives the fragment.
                        fragment.progressDialog = new ProgressDialog(context, R.style.AlertDialogStyle2);
                        fragment.progressDialog.setCancelable(false);
                        fragment.loadingDialog.listener = new StreamingSourcesFragment.LinksChoiceOwner(fragment, group, list, i);
                        fragment.progressDialog.setMessage("يرجى الإنتظار....");
                        fragment.progressDialog.setButton(-2, "الغاء", new StreamingSourcesFragment.LinkCancelListener(fragment));
                        fragment.progressDialog.show();
                        // Loading starts only after the progress dialog is on screen.
                        fragment.loadingDialog.load(list.get(i).getLink());
                    } else {
                        // Sources that are neither external nor resolvable are started directly,
                        // using the loader variant of the start method.
                        fragment.startStreamWithLoader(group, list.get(i).getLink(), list.get(i));
                    }
                } else {
                    DialogHelper.showToast(context, context.getString(R.string.about_no_stream_download));
                }
                break;
            }
            case 1: {
                SeasonSourceHolder holder = (SeasonSourceHolder) owner;
                StreamGroup episode = (StreamGroup) data;
                ArrayList<LinkItem> arrayList = (ArrayList) extra;
                AnimeDetailsDialogHelper.AnimeDetailsDialogCallback callback = holder.callback;
                // A connected cast session takes priority: the chosen link is cast, and no player
                // dialog appears.
                Session session = CastHelper.getSession(callback.owner.context);
                if (session == null || !session.isConnected()) {
                    AnimeDetailsDialogHelper helper = callback.owner;
                    // A playerChooser value of 1 opens a bottom sheet of player options. Any other
                    // value starts the player with the chosen link at once.
                    if (helper.settings.getSettings().getPlayerChooser() == 1) {
                        Dialog dialog = new Dialog(helper.context);
                        WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, CastHelper.setupDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
                        androidx.fragment.app.a_2.i(dialog, params);
                        // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is
                        // anchored to the bottom and fills the window.
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
                        // Each of the four option listeners receives the same index, episode group
                        // and link list, so the choice made in this list carries over to whichever
                        // player is picked.
                        vlcLayout.setOnClickListener(new MultiActionClickListener2(i, 2, dialog, holder, episode, arrayList));
                        mxPlayerLayout.setOnClickListener(new StreamChoiceListener2(holder, arrayList, i, episode, dialog, 2));
                        webCastLayout.setOnClickListener(new ListItemClickListener(holder, arrayList, i, episode, dialog, 2));
                        easyplexLayout.setOnClickListener(new OptionSelectClickListener(holder, episode, arrayList, i, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        com.applovin.impl.sdk.c.f_2.h(dialog, 4, dialog.findViewById(R.id.bt_close), params);
                        break;
                    } else {
                        // arrayList.get(i) assumes the link list lines up with the dialog's items,
                        // so that i is a valid index into it.
                        AnimeDetailsDialogHelper.AnimeDetailsDialogCallback.startPlayer(callback, episode, arrayList.get(i).url);
                        break;
                    }
                } else {
                    AnimeDetailsDialogHelper.AnimeDetailsDialogCallback.startCast(callback, episode, arrayList.get(i).url);
                    break;
                }
            }
            case 2: {
                DetailsFavoriteHolder holder = (DetailsFavoriteHolder) owner;
                StreamGroup episode = (StreamGroup) data;
                CommentsResponse response = (CommentsResponse) extra;
                DetailsFragment.DetailsFavoriteCallback callback = holder.callback;
                // The episode group's id is stored on the fragment before any of the three routes
                // runs.
                callback.owner.mediaId = episode.getId();
                // Each branch reads stream i of the response's first episode. Embed 1 opens
                // EmbedActivity with the link, and resolvable 1 resolves through the callback
                // using only the episode group. Any other stream is played directly with its link.
                if (response.getEpisodes().get(0).getStreams().get(i).getEmbed() == 1) {
                    Intent intent = new Intent(callback.owner.context, EmbedActivity.class);
                    intent.putExtra("link", response.getEpisodes().get(0).getStreams().get(i).getLink());
                    callback.owner.context.startActivity(intent);
                    break;
                } else if (response.getEpisodes().get(0).getStreams().get(i).getResolvable() == 1) {
                    DetailsFragment.DetailsFavoriteCallback.resolveStream(callback, episode);
                    break;
                } else {
                    DetailsFragment.DetailsFavoriteCallback.startPlayer(callback, episode, response.getEpisodes().get(0).getStreams().get(i).getLink());
                    break;
                }
            }
            default: {
                EpisodeLinksController.EpisodeLinksHandler.EpisodeVlcHandler vlcHandler = (EpisodeLinksController.EpisodeLinksHandler.EpisodeVlcHandler) owner;
                MediaItem2 media = (MediaItem2) data;
                ArrayList<LinkItem> arrayList = (ArrayList) extra;
                EpisodeLinksController.EpisodeLinksHandler handler = vlcHandler.handler;
                // Follows the same cast, chooser and direct-start order as mode 1, but for a media
                // item through the episode links handler, and it passes the item's video type when
                // starting the player.
                Session session = CastHelper.getSession(handler.owner.context);
                if (session == null || !session.isConnected()) {
                    EpisodeLinksController controller = handler.owner;
                    if (controller.settings.getSettings().getPlayerChooser() == 1) {
                        Dialog dialog = new Dialog(controller.context);
                        WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, CastHelper.setupDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
                        androidx.fragment.app.a_2.i(dialog, params);
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
                        // The four options are wired to other listener classes and mode codes than
                        // in mode 1, but each still receives index i, the media item and the link
                        // list.
                        vlcLayout.setOnClickListener(new DownloadChoiceListener(i, 1, dialog, vlcHandler, media, arrayList));
                        mxPlayerLayout.setOnClickListener(new MultiActionClickListener2(i, 4, dialog, vlcHandler, media, arrayList));
                        webCastLayout.setOnClickListener(new StreamChoiceListener2(vlcHandler, arrayList, i, media, dialog, 7));
                        easyplexLayout.setOnClickListener(new ListItemClickListener(i, 9, dialog, media, vlcHandler, arrayList));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        // The close button dismisses the sheet through DismissDialogListener.
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 14));

                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        break;
                    } else {
                        handler.startPlayer(media, arrayList.get(i).url, media.getVideoType());
                        break;
                    }
                } else {
                    handler.startCast(media, arrayList.get(i).url);
                    break;
                }
            }
        }
    }
}
