/*
 * One click listener handles eight dialog and list actions. The kind code passed at construction
 * picks the branch, and the four Object slots are unpacked with casts that must match that code.
 * Most branches reach the host screen and its config holder through the context slot, open a
 * stream for the carried media and then hide the dialog. Kind 0 instead posts a comment through an
 * Rx pipeline, and every unmatched code forwards the slots to a helper. The casts run only at
 * click time, so a kind paired with the wrong arguments throws a ClassCastException when clicked.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import ads.callbacks.EpisodeQualitiesCallback;
import app.ads3.PlayerHost;
import app.ads3.ServerListListener;
import app.equality.DownloadHandler;
import app.listeners.AdPresenter;
import app.listeners.SeasonFragment;
import app.listeners.SeasonHolder;
import app.model.season.Season;
import app.util2.ViewUtils;
import links.LinkItem;
import models.DownloadInfo;
import responses.CommentsResponse;
import streams.StreamGroup;

import com.weltefen.am.R;
import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.weltefen.am.ui.seriedetails.EpisodeDetailsActivity;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters.ShippingAdapter;

import java.util.ArrayList;
import media.MediaItem2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Branch selector read in onClick: 0 to 7 select explicit cases, and any other value reaches
     * the default helper call.
     */
    public final int kind;
    /**
     * These untyped slots mean different things under each kind. For example, under kind 1 context
     * is the download handler, text the DownloadInfo, extra the quality string and dialog the
     * quality dialog.
     */
    public final Object context;
    public final Object text;
    public final Object extra;
    public final Object dialog;

    /**
     * The parcelable goes to text and the string goes to extra, the reverse of their argument
     * order, so a kind built with this constructor must read them from those slots.
     */
    public ActionClickListener(RecyclerView.ViewHolder holder, String value, Parcelable parcelable, Dialog dialog, int kind) {
        this.kind = kind;
        this.context = holder;
        this.extra = value;
        this.text = parcelable;
        this.dialog = dialog;
    }

    /**
     * General constructor: each argument lands in the slot of the same name.
     */
    public ActionClickListener(Object context, Object text, Object extra, Object dialog, int kind) {
        this.kind = kind;
        this.context = context;
        this.text = text;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final AnimeDetailsActivity activity = (AnimeDetailsActivity) this.context;
                EditText inputText = (EditText) this.text;
                String id = (String) this.extra;
                RecyclerView changedRecycler = (RecyclerView) this.dialog;
                // Only non-empty text is posted; TextUtils.isEmpty checks length only, so
                // whitespace-only input counts as non-empty and is sent.
                if (!TextUtils.isEmpty(inputText.getText().toString())) {
                    // The request runs on a new thread and its result is observed on the main
                    // thread, so CommentPostObserver can work with the EditText and RecyclerView
                    // it receives along with the activity and id.
                    activity.repository.api.addAnimeComment(inputText.getText().toString(), id).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentPostObserver(activity, inputText, id, changedRecycler));
                } else {
                    ViewUtils.showMessage(activity.getApplicationContext(), activity.getString(R.string.type_comment));
                }
                return;
            case 1:
                final DownloadHandler downloadHandler = (DownloadHandler) this.context;
                DownloadInfo movie = (DownloadInfo) this.text;
                String quality = (String) this.extra;
                Dialog dialogQua = (Dialog) this.dialog;
                // The download is started before the dialog is hidden; hide makes the dialog
                // invisible without dismissing it.
                downloadHandler.startDownload(movie, quality);
                dialogQua.hide();
                return;
            case 2:
                final AdPresenter.AdPresenterCallback presenterCallback = (AdPresenter.AdPresenterCallback) this.context;
                String streamingUrl = (String) this.extra;
                MediaItem2 itemEpisode = (MediaItem2) this.text;
                Dialog ql = (Dialog) this.dialog;
                AdPresenter presenter = presenterCallback.owner;
                // Streams the first episode of the first season, cast to StreamGroup; a media item
                // with no seasons or no episodes throws IndexOutOfBoundsException here, and the
                // dialog stays visible.
                ViewUtils.openStream(presenter.activity, streamingUrl, (StreamGroup) ((Season) itemEpisode.getSeasons().get(0)).getEpisodes().get(0), presenter.configHolder);
                ql.hide();
                return;
            case 3:
                final SeasonFragment.SeasonAdapter episodeAdapter = (SeasonFragment.SeasonAdapter) this.context;
                String url = (String) this.extra;
                MediaItem2 episodeMain = (MediaItem2) this.text;
                Dialog dialog1 = (Dialog) this.dialog;
                SeasonFragment seasonFragment = episodeAdapter.owner;
                // The whole media item and the url are passed, rather than one episode picked out
                // here as kind 2 does.
                ViewUtils.openMediaStream(seasonFragment.context, url, episodeMain, seasonFragment.configHolder);
                dialog1.hide();
                return;
            case 4:
                final SeasonHolder seasonHolder = (SeasonHolder) this.context;
                ArrayList sources = (ArrayList) this.text;
                MediaItem2 item = (MediaItem2) this.extra;
                Dialog adDialog = (Dialog) this.dialog;
                SeasonFragment.SeasonAdapter seasonAdapter = seasonHolder.adapter;
                // Only the first entry of the source list is used; an empty list throws before the
                // dialog is hidden.
                ViewUtils.openMovieStream(seasonAdapter.owner.context, ((LinkItem) sources.get(0)).url, item, seasonAdapter.owner.configHolder);
                adDialog.hide();
                return;
            case 5:
                EpisodeQualitiesCallback qualitiesCallback = (EpisodeQualitiesCallback) this.context;
                ArrayList sources2 = (ArrayList) this.text;
                MediaItem2 item2 = (MediaItem2) this.extra;
                Dialog dia = (Dialog) this.dialog;
                // As in kind 4, only the first link is used and an empty list throws before the
                // dialog hides.
                String url2 = ((LinkItem) sources2.get(0)).url;
                EpisodeDetailsActivity episodeDetailsActivity = qualitiesCallback.activity;
                ViewUtils.openEpisodeDetailsStream(episodeDetailsActivity, url2, item2, episodeDetailsActivity.settingsManager);
                dia.hide();
                return;
            case 6:
                // The activity and config are reached through observer.parent.owner; kind 7
                // follows the same chain starting from a ServerListListener's owner.
                final PlayerHost.ServerListObserver serverObserver = ((PlayerHost) this.context).observer;
                ArrayList list2 = (ArrayList) this.text;
                CommentsResponse it2 = (CommentsResponse) this.extra;
                Dialog serverDialog2 = (Dialog) this.dialog;
                // Uses the first link and the first stream group of the response; either list
                // being empty throws before the dialog hides.
                ViewUtils.openStream(serverObserver.parent.owner.activity, ((LinkItem) list2.get(0)).url, (StreamGroup) it2.getStreamGroups().get(0), serverObserver.parent.owner.configHolder);
                serverDialog2.hide();
                return;
            case 7:
                final PlayerHost.ServerListObserver serverObserver2 = ((ServerListListener) this.context).owner;
                ArrayList list3 = (ArrayList) this.text;
                CommentsResponse declaredSources = (CommentsResponse) this.extra;
                Dialog serverDialog3 = (Dialog) this.dialog;
                // Same steps as kind 6, except that the stream opens through openSeasonStream.
                ViewUtils.openSeasonStream(serverObserver2.parent.owner.activity, ((LinkItem) list3.get(0)).url, (StreamGroup) declaredSources.getStreamGroups().get(0), serverObserver2.parent.owner.configHolder);
                serverDialog3.hide();
                return;
            default:
                // Every other kind passes all four slots, cast to their ShippingAdapter types,
                // plus the clicked view to the static helper c.
                ShippingAdapter.ItemViewHolder.c((ShippingAdapter.ShippingAdapterClickListener) this.context, (ShippingAdapter) this.text, (ShippingAdapter.ItemViewHolder) this.extra, (ShippingAdapter.CountryAdapterClickListener) this.dialog, view);
                return;
        }
    }
}
