/*
 * Bundles many unrelated callbacks into one class: each instance stores two captured objects and a
 * kind, and whichever interface method a library calls casts first and second to the types that
 * method expects. Only invoke branches on kind; every other method assumes the instance was built
 * with matching objects, and a mismatch surfaces as a ClassCastException at call time. The
 * subtitle download path extracts into the file 1.srt that SubtitleSetupTask later loads, and
 * onResult fills a caller's list before reporting to its holder.
 */
package app.player.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.view.View;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.weltefen.am.ui.viewmodels.AnimeViewModel;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.stripe.android.view.PaymentMethodsAdapter;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import io.reactivex.rxjava3.functions.Action;
import net.lingala.zip4j.ZipFile;
import app.data.PlaybackHelper;
import net.lingala.zip4j.model.FileHeader;
import network.HttpTask;
import app.dialog.LoadingDialog;
import subtitles.SubtitleItem;
import app.util2.FileDownloadTask;
import links.LinkItem;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.lingala.zip4j.exception.ZipException;
import timber.log.Timber;
import media.MediaItem2;

public final class CallbackAdapter
    implements FileDownloadTask.DownloadListener,
        Action,
        com.applovin.exoplayer2.l.p_2.a_2,
        com.applovin.impl.sdk.utils.b_2.a_2,
        HttpTask.ResponseListener,
        SynchronizationGuard.CriticalSection,
        ListenerSet.Event,
        AccessibilityViewCommand, io.sentry.k1_2 {

  /**
   * Its type depends on the callback used: the zip observer, the quality list, the uploader, the
   * view model, the payment adapter, the debugger object or an analytics event time.
   */
  public final Object first;

  /**
   * Second captured value: the subtitle list, the option holder, the transport context, the media
   * item, the view holder, the instance compared in c, or extra event data for invoke.
   */
  public final Object second;

  /**
   * Read only by invoke, where 2 and 3 forward to library helpers, 7 reports restored DRM keys and
   * every other value reports a video size change.
   */
  public final int kind;

  /**
   * Stores the arguments without checks; the types they must have follow from which interface
   * method will later be called on this instance.
   */
  public CallbackAdapter(int index, Object object, Object defaultObject) {
    super();
    this.kind = index;
    this.first = object;
    this.second = defaultObject;
  }

  @Override
  public void onDownloadComplete(final File file) throws ZipException {
    final EasyPlexMainPlayer.SubtitleZipObserver observer = (EasyPlexMainPlayer.SubtitleZipObserver) this.first;
    final List subtitles = (List) this.second;
    Log.d("EasyPlexMainPlayer", "file download completed");
    // Opens subs.zip as a path relative to the working directory and asks it for a header named by
    // the full external-files path; if such a header exists it is removed and nothing is
    // extracted.
    final ZipFile archive = new ZipFile("subs.zip");
    // Environment.getDataDirectory() is /data, so getExternalFilesDir receives that as its type
    // and resolves to the app's files/data folder on external storage.
    final String dataPath = Environment.getDataDirectory().getAbsolutePath();
    final Context context = observer.player;
    final FileHeader header = archive.getFileHeader(context.getExternalFilesDir(dataPath) + "/subs.zip");
    if (header != null) {
      archive.removeFile(header);
    } else {
      // Only reached when no header was found: unpacks the entry named by the first subtitle item
      // into that folder under the fixed name 1.srt, the path SubtitleSetupTask builds; an empty
      // subtitle list makes get(0) throw.
      final ZipFile extractor = new ZipFile(file);
      extractor.extractFile(
          ((SubtitleItem) subtitles.get(0)).getFileName(),
          String.valueOf(
              context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
          "1.srt");
      Log.d("EasyPlexMainPlayer", "file unzip completed");
    }
  }

  @Override
  public void c(final io.sentry.j1_2 scope) {
    final io.sentry.e0_2 expected = (io.sentry.e0_2) this.second;
    synchronized (scope.n) {
      if (scope.b == expected) {
        scope.a();
      }
    }
  }

  @Override
  public void onResult(Object o) {
    final ArrayList qualities = (ArrayList) this.first;
    final LoadingDialog.OptionHolder callback = (LoadingDialog.OptionHolder) this.second;
    final String json = (String) o;
    final Gson gson = new Gson();
    final JsonObject jsonObject;
    jsonObject = gson.fromJson(json, JsonObject.class);
    // Each array entry's url becomes one LinkItem labelled Normal and appended to the captured
    // list; two entries grow the list by two, both with that label.
    for (final JsonElement itemElement : jsonObject.get("qualities").getAsJsonObject().get("auto").getAsJsonArray()) {
      final String url = itemElement.getAsJsonObject().get("url").getAsString();
      final LinkItem videoQuality = new LinkItem();
      videoQuality.label = "Normal";
      videoQuality.url = url;
      qualities.add(videoQuality);
    }
    // Once every entry is in, one call: the whole list, or an error for an empty array.
    if (!qualities.isEmpty()) {
      // The list belongs to the caller, so items already in it also count toward this check;
      // onSuccess always gets false as its second argument.
      callback.onSuccess(qualities, false);
    } else {
      callback.onError();
    }
  }

  @Override
  public Object execute() {
    final Uploader uploader = (Uploader) this.first;
    final TransportContext transportContext = (TransportContext) this.second;
    // The Uploader keeps its EventStore private: read it to load this context's batch.
    try {
      // Depends on Uploader declaring a field named exactly eventStore; if it is absent or
      // inaccessible, the reflective exception is rethrown unchecked as IllegalStateException, so
      // the caller gets a runtime failure rather than an empty batch.
      Field eventStore = Uploader.class.getDeclaredField("eventStore");
      eventStore.setAccessible(true);
      return ((EventStore) eventStore.get(uploader)).loadBatch(transportContext);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public void invoke(final Object o) {
    final int i = this.kind;
    Object invokeObject;
    Object invokeObjectSecondary;
    invokeObject = this.first;
    invokeObjectSecondary = this.second;
    switch (i) {
      case 2:
        com.applovin.exoplayer2.a.a_2.o(
            (com.applovin.exoplayer2.a.b_2.a_2) invokeObject, (Exception) invokeObjectSecondary,
            (com.applovin.exoplayer2.a.b_2) o);
        break;
      case 3:
        com.applovin.exoplayer2.a.a_2.d0(
            (com.applovin.exoplayer2.a.b_2.a_2) invokeObject,
            (com.applovin.exoplayer2.g.a_2) invokeObjectSecondary,
            (com.applovin.exoplayer2.a.b_2) o);
        break;
      // Kind 7 uses only first, as the event time; second is ignored.
      case 7:
        ((AnalyticsListener) o).onDrmKeysRestored((AnalyticsListener.EventTime) invokeObject);
        break;
      default:
        // Every kind other than 2, 3 and 7, including 0, lands here and reports a video size
        // change.
        final AnalyticsListener analyticsListener = (AnalyticsListener) o;
        final AnalyticsListener.EventTime newEventTime = (AnalyticsListener.EventTime) invokeObject;
        final VideoSize videoSize = (VideoSize) invokeObjectSecondary;
        analyticsListener.onVideoSizeChanged(newEventTime, videoSize);
        // Also calls the overload taking width, height, rotation and pixel ratio separately, so a
        // listener overriding only that form still hears the change; a 1920x1080 size arrives as
        // 1920 and 1080 in the middle arguments.
        analyticsListener.onVideoSizeChanged(newEventTime, videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio);
    }
  }

  @Override
  public void run() {
    final AnimeViewModel viewModel = (AnimeViewModel) this.first;
    final MediaItem2 animeItem = (MediaItem2) this.second;
    final PlaybackHelper helper = viewModel.playbackHelper;
    final Object[] logArgs = {animeItem.getName()};
    Timber.d("Removing %s to database", logArgs);
    helper.dao.delete(animeItem);
  }

  @Override
  public final boolean perform(final View view, final AccessibilityViewCommand.CommandArguments arguments) {
    return PaymentMethodsAdapter.e(
        (PaymentMethodsAdapter) this.first,
        (PaymentMethodsAdapter.ViewHolder.PaymentMethodViewHolder) this.second,
        view,
        arguments);
  }

  @Override
  public void onActivityCreated(final Activity activity) {
    com.applovin.impl.mediation.debugger.ui.a.d_2.d(
        (com.applovin.impl.mediation.debugger.b.a.a_2) this.first,
        (com.applovin.impl.sdk.o_2) this.second,
        (MaxDebuggerAdUnitWaterfallsListActivity) activity);
  }
}
