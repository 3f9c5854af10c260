/*
 * Bundles many small callbacks into one class. Each instance captures an actionId, a target and an
 * argument, and each interface method casts target and argument to the types it expects before
 * forwarding to the real handler. The methods cover comment reloads, subtitle archive handling,
 * preference clicks, My List database changes, player analytics, ad loading, and several library
 * callbacks. Methods that serve more than one purpose switch on actionId. Whoever builds an
 * instance must pair the constructor values with the method that will actually be called.
 */
package app.ui.dialogs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.Settings;
import android.widget.Toast;

import androidx.preference.Preference;

import com.weltefen.am.R;
import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.weltefen.am.ui.viewmodels.StreamingDetailViewModel;
import com.applovin.exoplayer2.an_2;
import com.appodeal.ads.adapters.admob.native_ad.UnifiedAdmobNative;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.ads.nativead.NativeAd;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

import java.io.File;
import java.io.IOException;

import app.player.callbacks.VttUnzipConsumer;
import app.player.callbacks.SubtitleUnzipConsumer;
import app.util2.FileDownloadTask;
import browse.MovieAdapter;
import browse.ReportViewModel;
import comments.CommentsAdapter;
import media.MediaItem2;
import settings.SettingsStore;
import repository.MovieRepository;
import settings.NotificationSettingsFragment;
import settings.StorageSettingsFragment;
import subtitles.Subtitle;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import timber.log.Timber;
import io.reactivex.rxjava3.functions.Action;

public final class ActionDispatcher implements CommentsAdapter.OnCommentsChangedListener, Preference.OnPreferenceClickListener, Action,
        FileDownloadTask.DownloadListener, com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.l.p_2.a_2,
        NativeAd.OnNativeAdLoadedListener, ListenerSet.Event, DialogMaker.NegativeClickListener,
        io.sentry.util.c_2.a_2, io.sentry.k0_2.b_2 {
    /**
     * Chooses the branch in the methods that switch on it: 1 in onPreferenceClick, 3 and 4 in run,
     * and 8 in the one-argument invoke. Any other value falls to that method's default branch, and
     * methods without a switch ignore it.
     */
    public final int actionId;
    /**
     * Stored as Object and cast inside each method. A target of the wrong type for the method
     * invoked throws ClassCastException only when the callback fires, not at construction.
     */
    public final Object target;
    public final Object argument;

    public ActionDispatcher(int actionId, Object target, Object argument) {
        this.actionId = actionId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onCommentsChanged() {
        final AnimeDetailsActivity activity = (AnimeDetailsActivity) this.target;
        final String animeId = (String) this.argument;
        // parseInt throws NumberFormatException if the stored id is not numeric. Each call also
        // registers another observer on the comments LiveData.
        activity.animeViewModel.loadComments(Integer.parseInt(animeId));
        activity.animeViewModel.comments.observe(activity, new AnimeDetailsObserver(activity, 1));
    }

    @Override
    public final void onDownloadComplete(File file) throws ZipException {
        final EasyPlexMainPlayer.SubtitleArchiveObserver observer = (EasyPlexMainPlayer.SubtitleArchiveObserver) this.target;
        final Subtitle subtitle = (Subtitle) this.argument;

        Log.d("TAG", "file download completed");
        // An entry named by the full external path subsfile is looked up in the handle opened on
        // "subs.zip". If such an entry exists, it is removed and nothing is extracted; otherwise
        // every entry of the archive at subsfile goes through a consumer chosen by subtitle type.
        ZipFile zipFile = new ZipFile("subs.zip");
        String filedirectory = Environment.getDataDirectory().getAbsolutePath();
        Context context = observer.player;
        String subsfile = context.getExternalFilesDir(filedirectory) + "/subs.zip";

        final FileHeader fileHeader = zipFile.getFileHeader(subsfile);
        if (fileHeader != null) {
            zipFile.removeFile(fileHeader);
        } else {
            // The type match is exact and case-sensitive. "vtt" and "srt" both use
            // VttUnzipConsumer and "ass" uses SubtitleUnzipConsumer, while null, empty or any
            // other value such as "VTT" only shows the cannot_load_subs toast.
            if (subtitle.getType() != null && !subtitle.getType().isEmpty() && subtitle.getType().equals("vtt")) {
                new ZipFile(subsfile).getFileHeaders().forEach(new VttUnzipConsumer(observer, file, 1));
            } else if (subtitle.getType() != null && !subtitle.getType().isEmpty() && subtitle.getType().equals("ass")) {
                new ZipFile(subsfile).getFileHeaders().forEach(new SubtitleUnzipConsumer(observer, file, 1));
            } else if (subtitle.getType() != null && !subtitle.getType().isEmpty() && subtitle.getType().equals("srt")) {
                new ZipFile(subsfile).getFileHeaders().forEach(new VttUnzipConsumer(observer, file, 1));
            } else {
                Toast.makeText(context, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final Object d() throws IOException {
        final io.sentry.k0_2 reader = (io.sentry.k0_2) this.target;
        final io.sentry.l0_2 jsonReader = (io.sentry.l0_2) this.argument;
        Number longNum;
        try {
            longNum = jsonReader.p();
        } catch (Exception e) {
            try {
                longNum = jsonReader.o();
            } catch (Exception e2) {
                longNum = jsonReader.q();
            }
        }
        return longNum;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Action 1 opens the system ringtone picker for the notification sound. Every other
        // actionId is treated as the storage folder preference.
        switch (this.actionId) {
            case 1:
                final NotificationSettingsFragment fragment = (NotificationSettingsFragment) this.target;
                final SettingsStore settingsStore = (SettingsStore) this.argument;
                // The action and extra keys are the string forms of the platform ringtone picker
                // contract. The default URI offered is the system default notification sound.
                final Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
                intent.putExtra("android.intent.extra.ringtone.TYPE", 2);
                intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
                intent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", true);
                intent.putExtra("android.intent.extra.ringtone.DEFAULT_URI", Settings.System.DEFAULT_NOTIFICATION_URI);
                String fValue = settingsStore.getNotificationRingtone();
                // Preselects the current choice in three cases. A null stored value preselects the
                // system default, an empty string passes a null existing URI, and any other string
                // is parsed as the current sound's URI.
                if (fValue != null) {
                    if (fValue.length() == 0) {
                        intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", (Parcelable) null);
                    } else {
                        intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", Uri.parse(fValue));
                    }
                } else {
                    intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", Settings.System.DEFAULT_NOTIFICATION_URI);
                }
                // The chosen sound is returned through the fragment's registered launcher, not
                // through this method.
                fragment.ringtonePickerLauncher.launch(intent);
                break;
            default:
                final StorageSettingsFragment storageFragment = (StorageSettingsFragment) this.target;
                Uri uri = (Uri) this.argument;
                // The preference key is recorded on the fragment before the launch, so it is
                // already in place when the picker returns. The Uri argument is passed as the
                // launcher's input.
                storageFragment.pendingPreferenceKey = storageFragment.getString(R.string.pref_key_save_downloads_in);
                storageFragment.directoryPickerLauncher.launch(uri);
                break;
        }
        // Returning true tells the preference framework the click was handled, so it runs no
        // default action for it.
        return true;
    }

    @Override
    public final void invoke(Object listener, com.applovin.exoplayer2.l.m_2 flags) {
        final com.applovin.exoplayer2.a.a_2 collector = (com.applovin.exoplayer2.a.a_2) this.target;
        final an_2 event = (an_2) this.argument;
        // Forwards the collector, the event, the listener cast to b_2 and the flags to the static
        // helper M.
        com.applovin.exoplayer2.a.a_2.M(collector, event, (com.applovin.exoplayer2.a.b_2) listener, flags);
    }

    @Override
    public final void run() {
        // 3 takes the item out of the local My List, 4 deletes it through the DAO, and any other
        // value inserts it.
        switch (this.actionId) {
            case 3:
                final MovieAdapter.MovieViewHolder holder = (MovieAdapter.MovieViewHolder) this.target;
                final MediaItem2 item = (MediaItem2) this.argument;
                holder.adapter.movieRepository.movieDao.delete(item);
                break;
            case 4:
                final ReportViewModel.ReportCallbackHolder holder2 = (ReportViewModel.ReportCallbackHolder) this.target;
                final MediaItem2 movie2 = (MediaItem2) this.argument;
                final MovieRepository repository = holder2.owner.repository;

                Timber.i("Removing %s to database", movie2.getTitle());
                repository.mediaDao.delete(movie2);
                break;
            default:
                // Reached by any actionId other than 3 and 4, so only instances built for the
                // insert case should carry a StreamingDetailViewModel target.
                final StreamingDetailViewModel model = (StreamingDetailViewModel) this.target;
                final MediaItem2 movie = (MediaItem2) this.argument;
                model.service.mediaDao.insert(movie);
                break;
        }
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.actionId) {
            case 8:
                // Action 8 forwards the target, the argument and the listener cast to b_2 to the
                // static helper R.
                final com.applovin.exoplayer2.a.b_2.a_2 appLovinEventTime = (com.applovin.exoplayer2.a.b_2.a_2) this.target;
                final com.applovin.exoplayer2.c.e_2 eventData = (com.applovin.exoplayer2.c.e_2) this.argument;
                com.applovin.exoplayer2.a.a_2.R(appLovinEventTime, eventData, (com.applovin.exoplayer2.a.b_2) listener);
                break;
            default:
                // Every other value delivers an audio sink error: the target is the event time,
                // the argument is the error, and each listener the ListenerSet passes in receives
                // onAudioSinkError.
                final AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
                final Exception audioSinkError = (Exception) this.argument;
                final AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                analyticsListener.onAudioSinkError(eventTime, audioSinkError);
                break;
        }
    }

    @Override
    public final void accept(Object hint) {
        final io.sentry.transport.b_2.b_3 task = (io.sentry.transport.b_2.b_3) this.target;
        final io.sentry.transport.n_2 envelope = (io.sentry.transport.n_2) this.argument;
        // Forwards the task, the envelope and the hint cast to i_2 to the static helper a.
        io.sentry.transport.b_2.b_3.a(task, envelope, (io.sentry.hints.i_2) hint);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        final UnifiedAdmobNative unifiedAdmobNative = (UnifiedAdmobNative) this.target;
        final UnifiedNativeCallback unifiedNativeCallback = (UnifiedNativeCallback) this.argument;
        // Passes the target, the stored callback and the newly loaded ad to the static helper a.
        UnifiedAdmobNative.a(unifiedAdmobNative, unifiedNativeCallback, nativeAd);
    }

    @Override
    public final void onNegativeClick(DialogMaker dialogMaker) {
        final PEnums.TransitionName details = (PEnums.TransitionName) this.target;
        final String str = (String) this.argument;
        // Passes the target, the string argument and the clicked dialog to the static helper r.
        PayPalSnappingRecyclerView.r(details, str, dialogMaker);
    }
}
