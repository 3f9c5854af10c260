/*
 * Handles clicks inside streaming and download dialogs, choosing one of eight branches by the
 * action code. Most branches play a chosen link using the host's context, token or settings, then
 * dismiss or hide the dialog. Action 1 instead sends the video to one external player package and
 * opens that package's store page if the player is missing. The default branch, which the
 * four-argument constructor selects with action 7, submits the typed text as a report for an
 * episode. It then passes the dialog to an observer of the report result.
 */
package app.ui.dialogs;

import androidx.appcompat.app.m_2;
import app.callbacks.DialogResultObserver;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.equality.DownloadHandler;
import app.listeners.AdPresenter.AdPresenterCallback;
import app.listeners.AdPresenter.AdPresenterCallback.PlaylistItemClick;
import app.listeners.AdPresenter.AdPresenterCallback.PlaylistItemLoad;
import app.listeners.AnimeDetailsDialogHelper.AnimeDetailsDialogCallback;
import app.listeners.SeasonSourceHolder;
import app.util2.ViewUtils;

import com.weltefen.am.ui.streaming.StreamingetailsActivity;
import com.weltefen.am.ui.viewmodels.StreamingDetailViewModel;

import ads.callbacks.AdManager;

import consumers.ValueConsumer;
import streams.StreamGroup;
import links.LinkItem;
import models.DownloadInfo;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observable;
import reports.ReportResult;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.model.season.Season;
import tasks.DownloadStateTask;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import androidx.appcompat.widget.u0_2;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Objects;
import media.MediaItem2;

public final class StreamDialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch, and any value outside 0 to 6 runs the report branch.
     */
    public final int action;
    public final Object target;
    /**
     * Despite its name, this holds a branch-specific value: a StreamGroup, MediaItem2, Context or
     * EditText.
     */
    public final Object context;
    public final Object payload;
    public final Dialog dialog;

    // Case 7: StreamingetailsActivity handler (default case action)
    public StreamDialogClickListener(StreamingetailsActivity activity, EditText editText, String s, Dialog d) {
        this.action = 7;
        this.target = activity;
        this.context = editText;
        this.payload = s;
        this.dialog = d;
    }

    // action selects the branch taken in onClick
    public StreamDialogClickListener(Object target, Object payload, Object context, Dialog dialog, int action) {
        // Arguments arrive as target, payload, context, which differs from the field order, so
        // callers must pass the link or list before the item.
        this.action = action;
        this.target = target;
        this.payload = payload;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                StreamingSourcesFragment fragment = (StreamingSourcesFragment) target;
                // Plays the payload link with the fragment's token and settings for the given
                // stream group, then dismisses the dialog instead of hiding it.
                ViewUtils.playStreamLink(fragment.context, (String) payload, fragment.tokenManager, fragment.settingsManager, (StreamGroup) context, true);
                dialog.dismiss();
                return;
            case 1:
                DownloadHandler handler = (DownloadHandler) target;
                DownloadInfo info = (DownloadInfo) payload;
                Context ctx = (Context) context;
                handler.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(info.videoUrl), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", info.getTitle());
                Bundle headers = m_2.e(intent, "poster", info.getPosterPath());
                android.support.v4.media.d_2.g(handler.viewHolder.outer.settingsManager, headers, "User-Agent");
                // The same headers bundle goes under both the Android HTTP headers extra and a
                // plain "headers" key.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    ctx.startActivity(intent);
                    // The dialog is hidden only when the player starts. On
                    // ActivityNotFoundException the store page for that package opens and the
                    // dialog stays visible.
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException ignored) {
                    Intent market = new Intent("android.intent.action.VIEW");
                    u0_2.j("market://details?id=com.mxtech.videoplayer.ad", market, ctx, market);
                    return;
                }
            case 2:
                SeasonSourceHolder holder2 = (SeasonSourceHolder) target;
                ArrayList links2 = (ArrayList) payload;
                StreamGroup item2 = (StreamGroup) context;
                AnimeDetailsDialogCallback cb = holder2.callback;
                // Only the first link is played, so the list must hold at least one LinkItem or
                // get(0) throws IndexOutOfBoundsException.
                ViewUtils.playEntryLink(cb.outer.context, ((LinkItem) links2.get(0)).url, item2, cb.outer.tokenManager);
                dialog.hide();
                return;
            case 3:
                PlaylistItemClick play = (PlaylistItemClick) target;
                ArrayList links3 = (ArrayList) payload;
                MediaItem2 item3 = (MediaItem2) context;
                AdPresenterCallback cb3 = play.callback;
                // Plays the first link against the first episode of the first season, so an item
                // with no seasons or episodes throws on get(0).
                ViewUtils.playEpisodeLink(cb3.outer.context, ((LinkItem) links3.get(0)).url, (StreamGroup) ((Season) item3.getSeasons().get(0)).getEpisodes().get(0), cb3.outer.tokenManager);
                dialog.hide();
                return;
            case 4:
                PlaylistItemLoad loader = (PlaylistItemLoad) target;
                ArrayList links4 = (ArrayList) payload;
                MediaItem2 item4 = (MediaItem2) context;
                AdPresenterCallback cb4 = loader.callback;
                // Same as action 3, reached through a PlaylistItemLoad host instead of a
                // PlaylistItemClick.
                ViewUtils.playEpisodeLink(cb4.outer.context, ((LinkItem) links4.get(0)).url, (StreamGroup) ((Season) item4.getSeasons().get(0)).getEpisodes().get(0), cb4.outer.tokenManager);
                dialog.hide();
                return;
            case 5:
                AdManager adapter = (AdManager) target;
                // Plays the payload link with the adapter's movie flag and ad settings for the
                // given stream group, then dismisses the dialog.
                ViewUtils.playVideoLink(adapter.context, (String) payload, adapter.movieFlag, adapter.adSettings, (StreamGroup) context, true);
                dialog.dismiss();
                return;
            case 6:
                AdManager.EpisodeViewHolder.ServerListHandler listHandler = (AdManager.EpisodeViewHolder.ServerListHandler) target;
                ArrayList links5 = (ArrayList) payload;
                // The handler sits two levels below the adapter, so the context and ad settings
                // come from listHandler.outer.outer.
                ViewUtils.playEpisodeWithSettings(listHandler.outer.outer.context, ((LinkItem) links5.get(0)).url, (StreamGroup) context, listHandler.outer.outer.adSettings);
                dialog.hide();
                return;
            default:
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                EditText editText = (EditText) context;
                String episodeId = (String) payload;
                activity.getClass();
                editText.getText();
                // A report is sent only when the field returns non-null text. The request runs on
                // the io scheduler, and results come back on the main thread.
                if (editText.getText() != null) {
                    StreamingDetailViewModel vm = activity.viewModel;
                    String report = editText.getText().toString();
                    String token = vm.tokenManager.getToken().accessToken;
                    Observable single = vm.repository.api.sendReport(token, episodeId, report).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    MutableLiveData<ReportResult> liveData = vm.reportResult;
                    Objects.requireNonNull(liveData);
                    // Successful results are posted into the reportResult LiveData, and errors go
                    // to the task built on the view model.
                    ValueConsumer consumer = new ValueConsumer(liveData, 8);
                    DownloadStateTask task = new DownloadStateTask(vm, 18);
                    Disposable sub = single.subscribe(consumer, task);
                    // Adding the subscription to the view model's container ties its lifetime to
                    // the view model.
                    vm.compositeDisposable.add(sub);
                    // The observer follows the activity's lifecycle and receives the dialog, so it
                    // can act on report results.
                    vm.reportResult.observe(activity, new DialogResultObserver(4, activity, dialog));
                }
        }
    }
}
