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
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.stripe.android.view.PaymentMethodsAdapter;

import accessibility.ViewCommand;
import actions.RewardCallback;
import archive.ZipArchive;
import data.PlaybackHelper;
import entries.ZipEntryHeader;
import logging.Logger2;
import model.AnimeItem;
import network.HttpTask;
import resolver.CommentHolder;
import subtitles.SubtitleItem;
import app.util2.FileDownloadTask;
import videos.VideoQuality;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.lingala.zip4j.exception.ZipException;

/**
 * One class serving several callback interfaces. Each method casts first and second to the types
 * it expects, so an instance only works for the interface its creator built it for.
 */
public final class CallbackAdapter
    implements FileDownloadTask.Listener,
        RewardCallback,
        com.applovin.exoplayer2.l.p_2.a_2,
        com.applovin.impl.sdk.utils.b_2.a_2,
        HttpTask.ResponseListener,
        SynchronizationGuard.CriticalSection,
        ListenerSet.Event,
        ViewCommand, io.sentry.k1_2 {

  public final Object first;

  public final Object second;

  public final int kind;

  public CallbackAdapter(int index, Object object, Object defaultObject) {
    super();
    this.kind = index;
    this.first = object;
    this.second = defaultObject;
  }

  @Override
  public void onDownloadComplete(final File file) throws ZipException {
    // first must be the subtitle zip observer and second a non-empty subtitle list. Only the first
    // entry's file name is used.
    final EasyPlexMainPlayer.SubtitleZipObserver observer = (EasyPlexMainPlayer.SubtitleZipObserver) this.first;
    final List subtitles = (List) this.second;
    Log.f("EasyPlexMainPlayer", "file download completed");
    final ZipArchive archive = new ZipArchive("subs.zip");
    final String dataPath = Environment.getDataDirectory().getAbsolutePath();
    final Context context = observer.player;
    // If an entry for the subs.zip path is found, it is removed and nothing is extracted.
    // Otherwise the first subtitle's file is extracted from the download as 1.srt into the app's
    // external files data folder, the fixed name the subtitle setup task reads.
    final ZipEntryHeader header = archive.getEntry(context.getExternalFilesDir(dataPath) + "/subs.zip");
    if (header != null) {
      archive.removeEntry(header);
    } else {
      final ZipArchive extractor = new ZipArchive(file);
      extractor.extractEntry(
          ((SubtitleItem) subtitles.get(0)).getFileName(),
          String.valueOf(
              context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
          "1.srt");
      Log.f("EasyPlexMainPlayer", "file unzip completed");
    }
  }

  @Override
  public void c(final io.sentry.j1_2 scope) {
    final io.sentry.e0_2 expected = (io.sentry.e0_2) this.second;
    // The check and the call happen under the scope's lock, so scope.a() runs only while scope.b
    // still refers to the object in second.
    synchronized (scope.n) {
      if (scope.b == expected) {
        scope.a();
      }
    }
  }

  @Override
  public void onResult(Object o) {
    final ArrayList qualities = (ArrayList) this.first;
    final CommentHolder.CommentHolderItem callback = (CommentHolder.CommentHolderItem) this.second;
    final String json = (String) o;
    final Gson gson = new Gson();
    final JsonObject jsonObject;
    // The JSON must hold qualities.auto as an array of objects with a url field; a missing key
    // throws. Each url becomes a quality labelled "Normal".
    jsonObject = (JsonObject) gson.f(JsonObject.class, json);
    for (final JsonElement itemElement : jsonObject.B("qualities").getAsJsonObject().B("auto").getAsJsonArray()) {
      final String url = itemElement.getAsJsonObject().B("url").getAsString();
      final VideoQuality videoQuality = new VideoQuality();
      videoQuality.label = "Normal";
      videoQuality.url = url;
      qualities.add(videoQuality);
      // This check sits inside the loop, so onTaskCompleted fires once per entry with the list so
      // far. An empty array calls neither onTaskCompleted nor onError.
      if (!qualities.isEmpty()) {
        callback.onTaskCompleted(qualities, false);
      } else {
        callback.onError();
      }
    }
  }

  @Override
  public Object execute() {
    // Runs as a synchronization critical section. first must be the Uploader and second its
    // TransportContext.
    final Uploader uploader = (Uploader) this.first;
    final TransportContext transportContext = (TransportContext) this.second;
    return uploader.c.P(transportContext);
  }

  @Override
  public void invoke(final Object o) {
    final int i = this.kind;
    Object invokeObject;
    Object invokeObjectSecondary;
    invokeObject = this.first;
    invokeObjectSecondary = this.second;
    // kind picks the event. Kinds 2 and 3 forward the stored objects to AppLovin helpers, and 7
    // uses no stored data. Any other kind reports a video size change, with first as the event
    // time and second as the VideoSize.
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
      case 7:
        ((AnalyticsListener) o).c0();
        break;
      default:
        final AnalyticsListener analyticsListener = (AnalyticsListener) o;
        final AnalyticsListener.EventTime newEventTime = (AnalyticsListener.EventTime) invokeObject;
        final VideoSize videoSize = (VideoSize) invokeObjectSecondary;
        analyticsListener.onVideoSizeChanged(newEventTime, videoSize);
        final int newWidth = videoSize.c;
        analyticsListener.c1();
    }
  }

  @Override
  public void run() {
    // Reward callback. first is the view model and second the anime item that is deleted through
    // its repository's DAO.
    final AnimeViewModel viewModel = (AnimeViewModel) this.first;
    final AnimeItem animeItem = (AnimeItem) this.second;
    final PlaybackHelper helper = viewModel.repository;
    final Object[] logArgs = {animeItem.getName()};
    Logger2.tree.debug("Removing %s to database", logArgs);
    helper.dao.delete(animeItem);
  }

  @Override
  public final boolean perform(final View view, final ViewCommand.Arguments arguments) {
    // View command. Delegates to the payment methods adapter with the stored view holder,
    // returning its result.
    return PaymentMethodsAdapter.e(
        (PaymentMethodsAdapter) this.first,
        (PaymentMethodsAdapter.ViewHolder.PaymentMethodViewHolder) this.second,
        view,
        arguments);
  }

  @Override
  public void onActivityCreated(final Activity activity) {
    // When the debugger activity is created, passes both stored objects and the activity to the
    // AppLovin debugger helper.
    com.applovin.impl.mediation.debugger.ui.a.d_2.d(
        (com.applovin.impl.mediation.debugger.b.a.a_2) this.first,
        (com.applovin.impl.sdk.o_2) this.second,
        (MaxDebuggerAdUnitWaterfallsListActivity) activity);
  }
}
