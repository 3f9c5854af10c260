/*
 * Reacts to a pick in a MediaItem2's source list by routing the VideoSource at that position along
 * one of five paths, checked in order. An embed flag of 1 opens EmbedActivity with the link. A
 * resolve flag of 1 shows a progress dialog and hands the link to a LoadingDialog, whose
 * CastSessionCallback listener continues playback. A connected cast session gets castStream. A
 * player choice of 1 opens the bottom player-picker dialog. Anything else calls playStream.
 */
package app.ads3;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.v0_2;

import helpers.CastHelper;
import app.util2.AppConstants;
import app.listeners.MxPlayerClickListener;
import app.listeners.PlayerClickListener;
import app.listeners.VlcClickListener;
import app.dialog.LoadingDialog;
import media.AnimeDetails;
import app.ui.dialogs.ActionClickListener2;
import app.ui.list.SourceAdapter;

import com.weltefen.am.R;
import com.weltefen.am.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;

import stream.VideoSource;
import media.MediaItem2;

public final class CastServerSelectListener implements SourceAdapter.OnItemClickListener {

    public final ConstantsHolder.AdErrorTag.PlayerOptionObserver playerOption;
    public final MediaItem2 media;
    public final CastSession castSession;
    public final AnimeDetails anime;
    public final Dialog dialog;

    public CastServerSelectListener(ConstantsHolder.AdErrorTag.PlayerOptionObserver playerOption, MediaItem2 media, CastSession castSession, AnimeDetails anime, Dialog dialog) {
        super();
        this.playerOption = playerOption;
        this.media = media;
        this.castSession = castSession;
        this.anime = anime;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(int position)
    {
        // A source's header and user agent are copied into static AppConstants fields only when
        // non-null and non-empty. A source without them therefore inherits whatever an earlier
        // source left there.
        if (((VideoSource) media.getVideos().get(position)).getHeader() != null && !((VideoSource) media.getVideos().get(position)).getHeader().isEmpty())
        {
            AppConstants.header = ((VideoSource) media.getVideos().get(position)).getHeader();
        }
        if (((VideoSource) media.getVideos().get(position)).getUserAgent() != null && !((VideoSource) media.getVideos().get(position)).getUserAgent().isEmpty())
        {
            AppConstants.userAgent = ((VideoSource) media.getVideos().get(position)).getUserAgent();
        }
        ConstantsHolder.AdErrorTag adErrorTag = playerOption.outer;
        // Embed takes priority: a source with both embed 1 and resolve 1 opens EmbedActivity and
        // is never resolved.
        if (((VideoSource) media.getVideos().get(position)).getEmbed() == 1)
        {
            Intent intent = new Intent(adErrorTag.owner.context, EmbedActivity.class);
            intent.putExtra("link", ((VideoSource) media.getVideos().get(position)).getLink());
            adErrorTag.owner.context.startActivity(intent);
        }
        else if (((VideoSource) media.getVideos().get(position)).getResolve() == 1)
        {
            // the link is resolved first, playback continues in CastSessionCallback
            ConstantsHolder owner = adErrorTag.owner;
            // The loader and progress dialog are stored on the shared ConstantsHolder, replacing
            // any earlier ones held there.
            owner.linkLoader = new LoadingDialog(owner.context);
            if (owner.settings.getConfig().getResolverSetting() != null)
            {
                androidx.compose.ui.platform.s_2.j(owner.settings);
            }
            owner.progressDialog = new ProgressDialog(owner.context, R.style.AlertDialogStyle2);
            owner.progressDialog.setCancelable(false);
            // The listener is attached before load() is called. It carries the same position, so
            // playback continues with the source that was tapped.
            owner.linkLoader.listener = new CastSessionCallback(playerOption, castSession, media, position, anime);
            owner.progressDialog.setMessage("يرجى الإنتظار....");
            // -2 is DialogInterface.BUTTON_NEGATIVE. Because setCancelable(false) blocks
            // back-press dismissal, this button is the way to abandon the wait.
            owner.progressDialog.setButton(-2, "الغاء", new CancelLoadingClickListener(playerOption));
            owner.progressDialog.show();
            // The raw link passes through prepareLink first, and the loader fetches the rewritten
            // value.
            String link = ConstantsHolder.prepareLink(((VideoSource) media.getVideos().get(position)).getLink());
            owner.linkLoader.load(link);
        }
        else if (castSession != null && castSession.isConnected())
        {
            ConstantsHolder.AdErrorTag.castStream(adErrorTag, castSession, ((VideoSource) media.getVideos().get(position)).getLink(), media);
        }
        else if (adErrorTag.owner.settings.getConfig().getPlayerChoice() == 1)
        {
            Dialog streamDialog = new Dialog(adErrorTag.owner.context);
            WindowManager.LayoutParams layoutParams_wmlp = com.amazon.device.ads.s_2.e(0,
                    CastHelper.createView(streamDialog, 1, R.layout.dialog_bottom_stream, false));
            androidx.fragment.app.a_2.i(streamDialog, layoutParams_wmlp);
            // As in the other pickers, gravity 80 with -1 sizes gives a bottom-anchored, full-size
            // dialog.
            layoutParams_wmlp.gravity = 80;
            layoutParams_wmlp.width = -1;
            layoutParams_wmlp.height = -1;
            LinearLayout vlc = streamDialog.findViewById(R.id.vlc);
            LinearLayout mx = streamDialog.findViewById(R.id.mxPlayer);
            LinearLayout app = streamDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout web = streamDialog.findViewById(R.id.webCast);
            // The VLC and MX rows pass 3 as the trailing int, the web row passes 2 and the app row
            // passes 7. Only the app row also receives anime.
            vlc.setOnClickListener(new VlcClickListener(playerOption, media, position, streamDialog, 3));
            mx.setOnClickListener(new MxPlayerClickListener(playerOption, media, position, streamDialog, 3));
            web.setOnClickListener(new ActionClickListener2(playerOption, media, position, streamDialog, 2));
            app.setOnClickListener(new PlayerClickListener(playerOption, media, position, anime, streamDialog, 7));
            streamDialog.show();
            streamDialog.getWindow().setAttributes(layoutParams_wmlp);
            v0_2.l(streamDialog, 26, streamDialog.findViewById(R.id.bt_close), layoutParams_wmlp);
        }
        else
        {
            ConstantsHolder.AdErrorTag.playStream(adErrorTag, media, position, anime, ((VideoSource) media.getVideos().get(position)).getLink());
        }
        // This runs on every path, including the resolve path where playback has not started yet,
        // so the source list closes as soon as a choice is made.
        dialog.dismiss();
    }
}
