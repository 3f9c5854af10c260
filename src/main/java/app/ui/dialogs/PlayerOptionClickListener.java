/*
 * Handles a click for one of nine detail or player screens, chosen by kind. The owner, two
 * arguments and a dialog or view are stored as untyped fields and cast inside each case. Most
 * cases take the first link from a list, start a stream, and then hide or dismiss the dialog.
 * Other cases show a rewarded ad from the configured network, hand a download link to an external
 * player app, or post a comment or a report through RxJava with the result delivered on the main
 * thread.
 */
package app.ui.dialogs;

import app.callbacks.DialogResultObserver;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.ads3.ConstantsHolder.AdErrorTag.PlayerLinkObserver;
import app.listeners.AdPresenter;
import app.listeners.AdPresenter.AdPresenterCallback.Holder;
import app.listeners.AnimeDetailsDialogCallback;
import app.listeners.AnimeEpisodesAdapter;
import links.LinkItem;
import media.AnimeDetails;
import models.DownloadInfo;
import reports.ReportResult;
import app.model.season.Season;
import streams.StreamGroup;
import stream.VideoSource;
import app.ui.comments.CommentObserver;
import app.ui.details.MediaClickListener;
import app.ui.players.ExternalPlayerHandler;
import app.util2.ViewUtils;
import app.util.rx.LiveDataConsumer;
import app.util.rx.ViewModelConsumer;
import com.weltefen.am.ui.viewmodels.MovieDetailViewModel;

import com.weltefen.am.R;
import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.weltefen.am.ui.viewmodels.SerieDetailViewModel;
import com.appodeal.ads.Appodeal;
import com.unity3d.ads.UnityAds;

import ads.callbacks.AdManager;
import ads.callbacks.AdManager.EpisodeViewHolder.ServerListHandler;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;
import media.MediaItem2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class PlayerOptionClickListener implements View.OnClickListener {

    /**
     * Selects the case in onClick. Values 0 to 7 each have a case, and any other value takes the
     * default, which expects a PlayerLinkDialogCallback owner.
     */
    public final int kind;
    public final Object owner;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Usually a Dialog, but case 5 casts it to a RecyclerView.
     */
    public final KeyEvent.Callback dialogOrView;

    @Override
    public final void onClick(View view2) {
        int kind = this.kind;

        switch (kind) {
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) owner;
                final AnimeDetails c = (AnimeDetails) firstArg;
                final MediaItem2 d = (MediaItem2) secondArg;
                Dialog dialog = (Dialog) dialogOrView;
                // The network name must match exactly, including case. An unknown name shows no
                // ad, but the dialog is still dismissed.
                String network = activity.settingsManager.getSettings().getRewardedNetwork();
                if ("UnityAds".equals(network)) {
                    UnityAds.show(activity, activity.settingsManager.getSettings().getUnityRewardId(),
                            new UnityRewardListener(c, d, activity));
                } else if ("Admob".equals(network)) {
                    activity.showAdmobRewardedAd(c, d);
                } else if ("Facebook".equals(network)) {
                    activity.showFacebookRewardedAd(c, d);
                } else if ("Appodeal".equals(network)) {
                    Appodeal.show(activity, 128);
                    Appodeal.setRewardedVideoCallbacks(new AnimeRewardListener(c, d, activity));
                } else if ("Auto".equals(network)) {
                    // pick one of the ad networks at random
                    int p = new Random().nextInt(4);
                    // nextInt(4) yields 0 to 3. 1 picks Unity and 3 picks Facebook, while 0 and 2
                    // both fall to AdMob, so AdMob gets half of the draws and Appodeal none.
                    switch (p) {
                        case 1:
                            UnityAds.show(activity, activity.settingsManager.getSettings().getUnityRewardId(),
                                    new UnityRewardListener(c, d, activity));
                            break;
                        case 3:
                            activity.showFacebookRewardedAd(c, d);
                            break;
                        default:
                            activity.showAdmobRewardedAd(c, d);
                            break;
                    }
                }
                // Dismissal happens right after the ad is requested, not when it finishes, for
                // every network.
                dialog.dismiss();
                break;
            }
            case 1: {
                DetailsFragment fragment = (DetailsFragment) owner;
                String url = (String) firstArg;
                StreamGroup currentGrp = (StreamGroup) secondArg;
                Dialog dialog = (Dialog) dialogOrView;
                // Starts the stream with the fragment's media and settings managers; the dialog is
                // dismissed only after this call returns.
                ViewUtils.startStream(fragment.context, url, fragment.mediaManager, fragment.settingsManager,
                        currentGrp, true);
                dialog.dismiss();
                break;
            }
            case 2: {
                ExternalPlayerHandler handler = (ExternalPlayerHandler) owner;
                DownloadInfo downloadInfo = (DownloadInfo) firstArg;
                Context c = (Context) secondArg;
                Dialog dialog = (Dialog) dialogOrView;
                Intent videoDownloader = new Intent("android.intent.action.VIEW");
                videoDownloader.setDataAndType(Uri.parse(downloadInfo.link), "video/*");
                videoDownloader.setPackage("org.videolan.vlc");
                videoDownloader.putExtra("title", downloadInfo.getTitle());
                // The bundle returned by m_2.e is passed with the settings manager and the
                // User-Agent key to d_2.g before it is attached.
                Bundle headers = androidx.appcompat.app.m_2.e(videoDownloader, "poster", downloadInfo.getPosterPath());
                android.support.v4.media.d_2.g(handler.holder.outer.settingsManager, headers, "User-Agent");
                // The same bundle goes under two extra keys, so a player that reads either key
                // receives it.
                videoDownloader.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                videoDownloader.putExtra("headers", headers);
                videoDownloader.putExtra("secure_uri", true);
                try {
                    c.startActivity(videoDownloader);
                    // The dialog is hidden only when the launch succeeds. On failure it stays up
                    // while the store page opens.
                    dialog.hide();
                } catch (ActivityNotFoundException ex) {
                    // VLC is not installed: open its store page instead
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    androidx.appcompat.widget.u0_2.j("market://details?id=org.videolan.vlc", marketIntent, c,
                            marketIntent);
                }
                break;
            }
            case 3: {
                AnimeDetailsDialogCallback o = (AnimeDetailsDialogCallback) owner;
                ArrayList list = (ArrayList) firstArg;
                MediaItem2 target = (MediaItem2) secondArg;
                Dialog dialog = (Dialog) dialogOrView;
                AnimeEpisodesAdapter.EpisodeViewHolder viewHolder = o.viewHolder;
                // Uses only the first LinkItem. An empty list throws IndexOutOfBoundsException
                // before the dialog is hidden.
                ViewUtils.startStreamItem(viewHolder.outer.context, ((LinkItem) list.get(0)).url, target,
                        viewHolder.outer.adSettings);
                dialog.hide();
                break;
            }
            case 4: {
                Holder holder = (Holder) owner;
                ArrayList list = (ArrayList) firstArg;
                MediaItem2 target = (MediaItem2) secondArg;
                Dialog dialog = (Dialog) dialogOrView;
                AdPresenter.AdPresenterCallback adO = holder.parent;
                // Needs a first link, a first season and a first episode in that season, and the
                // episode is cast to StreamGroup. An empty list at any of these levels throws.
                ViewUtils.showAdImageButton(adO.outer.context, ((LinkItem) list.get(0)).url,
                        (StreamGroup) ((Season) target.getSeasons().get(0)).getEpisodes().get(0),
                        adO.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 5: {
                final MovieDetailsActivity c = (MovieDetailsActivity) owner;
                EditText teEditText = (EditText) firstArg;
                String mId = (String) secondArg;
                RecyclerView teRecyclerView = (RecyclerView) dialogOrView;
                // Empty text shows a prompt and posts nothing.
                if (!TextUtils.isEmpty(teEditText.getText().toString())) {
                    MovieDetailViewModel viewModel = c.movieDetailViewModel;
                    String comment = teEditText.getText().toString();
                    // The request runs on a new thread, and CommentObserver receives the result on
                    // the main thread.
                    viewModel.mediaRepository.addComment(comment, mId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CommentObserver(c, teEditText, mId, teRecyclerView));
                } else {
                    ViewUtils.showMessage(c.getApplicationContext(), c.getString(R.string.type_comment));
                }
                break;
            }
            case 6: {
                ServerListHandler o2 = (ServerListHandler) owner;
                ArrayList list = (ArrayList) firstArg;
                StreamGroup target = (StreamGroup) secondArg;
                Dialog dialog = (Dialog) dialogOrView;
                AdManager.EpisodeViewHolder viewHolder = o2.parent;
                // Same first-link rule as case 3, but the target here is a StreamGroup.
                ViewUtils.startEpisodeStream(viewHolder.outer.context, ((LinkItem) list.get(0)).url, target,
                        viewHolder.outer.adSettings);
                dialog.hide();
                break;
            }
            case 7: {
                SerieDetailsActivity a = (SerieDetailsActivity) owner;
                EditText teEditText = (EditText) firstArg;
                String episodeId = (String) secondArg;
                Dialog dialog1 = (Dialog) dialogOrView;
                teEditText.getText();
                // Only null is rejected, so an empty report is still sent.
                if (teEditText.getText() != null) {
                    SerieDetailViewModel viewModel = a.viewModel;
                    String report = teEditText.getText().toString();
                    String token = viewModel.tokenManager.getToken().accessToken;
                    // Sends the report with the current access token on the io scheduler and
                    // delivers the result on the main thread.
                    Observable request =
                            viewModel.mediaRepository.apiService.sendReport(token, episodeId, report).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    androidx.lifecycle.MutableLiveData<ReportResult> reportResult = viewModel.reportResult;
                    Objects.requireNonNull(reportResult);
                    LiveDataConsumer resultConsumer = new LiveDataConsumer(reportResult, 8);
                    ViewModelConsumer errorConsumer = new ViewModelConsumer(viewModel, 1);
                    Disposable observer = request.subscribe(resultConsumer, errorConsumer);
                    // The subscription is added to the view model's CompositeDisposable, so
                    // clearing that container cancels the request.
                    viewModel.compositeDisposable.add(observer);
                    // A new observer bound to the activity's lifecycle is registered on every
                    // click, and it reacts to the posted report result.
                    a.viewModel.reportResult.observe(a, new DialogResultObserver(5, a, dialog1));
                }
                break;
            }
            default: {
                PlayerLinkDialogCallback callback = (PlayerLinkDialogCallback) owner;
                ArrayList list = (ArrayList) firstArg;
                MediaItem2 target = (MediaItem2) secondArg;
                Dialog dialog = (Dialog) dialogOrView;
                PlayerLinkObserver observer = callback.observer;
                Context context = observer.parent.outer.context;
                // Needs a first link, and the next line also needs a first entry from getVideos().
                // Either list being empty throws before the stream starts.
                String url = ((LinkItem) list.get(0)).url;
                MediaClickListener listener = observer.parent.outer.mediaClickListener;
                VideoSource video = target.getVideos().get(0);
                // Starts the stream with the outer owner's click listener, then hides the dialog.
                ViewUtils.startMediaStream(context, url, target, listener);
                dialog.hide();
                break;
            }
        }
    }

    /**
     * kind is the last parameter but the first field assigned. Nothing is checked, so a wrong
     * owner type fails only when the view is clicked.
     */
    public PlayerOptionClickListener(Object owner, Object firstArg, Object secondArg, KeyEvent.Callback dialogOrView,
            int kind) {
        this.kind = kind;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.dialogOrView = dialogOrView;
    }
}
