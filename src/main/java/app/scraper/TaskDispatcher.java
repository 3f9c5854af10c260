/*
 * Holds a kind code and two untyped slots, target and payload, so one instance can act as any of
 * many callbacks. These include JSON replies that become links or a quality picker, torrent menu
 * clicks, player analytics events, saving a media item, reloading movie details and unpacking a
 * subtitle archive. Each method casts target and payload to the types it expects, so an instance
 * must be built with objects that fit the callback it is registered as. A mismatch shows up as
 * ClassCastException only when the callback fires. Of all the methods, only onReply, invoke and
 * accept switch on kind.
 */
package app.scraper;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Environment;
import android.view.MenuItem;

import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.weltefen.am.ui.viewmodels.SerieDetailViewModel;
import com.applovin.exoplayer2.ac_2;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import net.lingala.zip4j.exception.ZipException;

import app.util2.FileDownloadTask;
import app.callbacks3.StringTriple;
import app.dialog.LoadingDialog;
import links.LinkItem;
import observers.ActivityObserver;
import request.Reply;
import reward.RewardCallback;
import settings.AdsSettings;
import subtitles.SubtitleItem;
import torrent.ItemAdapter;
import torrent.TorrentEntry;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import media.MediaItem2;
import androidx.appcompat.widget.PopupMenu;

// One small callback per instance; kind selects which behaviour runs.
public final class TaskDispatcher implements Reply.Listener, PopupMenu.OnMenuItemClickListener, AdsSettings.Listener,
        FileDownloadTask.Listener, RewardCallback, com.applovin.exoplayer2.l.p_2.a_2, com.appodeal.ads.utils.o_2.b_2,
        ListenerSet.Event, io.sentry.util.c_2.a_2 {
    /**
     * Selects a branch in onReply, invoke and accept. Any other kind falls to each default.
     */
    public final int kind;
    /**
     * Main object the callback acts on. Its expected type depends on the method and the kind.
     */
    public final Object target;
    /**
     * Second object for the callback, cast per method just like target.
     */
    public final Object payload;

    public TaskDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onReply(Object o) {
        // Kind 0 reads a quality list into LinkItems. Every other kind reads a vid and links reply
        // into a quality picker dialog.
        switch (kind) {
            case 0:
                // Links are appended to the caller's list in place, so any entries already in it
                // are passed on too.
                ArrayList<LinkItem> linkItems = (ArrayList<LinkItem>) target;
                String content = (String) o;
                LoadingDialog.OptionHolder holder = (LoadingDialog.OptionHolder) payload;
                JsonObject obj = (JsonObject) new Gson()
                        .fromJson(content, JsonObject.class);
                // Assumes the reply has qualities.auto as an array whose items each carry a url
                // string.
                JsonArray autoQualities = obj.get("qualities").getAsJsonObject()
                        .get("auto").getAsJsonArray();
                for (JsonElement qualityContainer : autoQualities) {
                    String url = qualityContainer.getAsJsonObject().get("url").getAsString();

                    LinkItem linkItem = new LinkItem();
                    // Every entry is labelled Normal, and the reply's order is kept.
                    linkItem.quality = "Normal";
                    linkItem.url = url;
                    linkItems.add(linkItem);
                }

                if (linkItems.isEmpty()) {
                    holder.onError();
                } else {
                    holder.onSuccess(linkItems, false);
                }
                return;
            default:
                // In this branch, target is a list of StringTriple and payload is a SourceParams
                // that supplies the context, list and listener.
                ArrayList<StringTriple> linkItemsz = (ArrayList<StringTriple>) target;
                SourceParams callback = (SourceParams) payload;
                String content1 = (String) o;

                JsonObject obj1 = (JsonObject) new Gson()
                        .fromJson(content1, JsonObject.class);

                // vid is used only when present and not JSON null. Otherwise the links block is
                // never read, and the listener gets an error.
                String vid = obj1.has("vid") && !obj1.get("vid").isJsonNull() ? obj1.get("vid").getAsString() : null;

                if (vid != null && !vid.isEmpty()) {
                    // links.mp4 is an object keyed by bitrate. Each value supplies the strings q
                    // and k, stored as the triple (q, vid, k).
                    JsonObject links = obj1.get("links").getAsJsonObject()
                            .get("mp4").getAsJsonObject();
                    Set<String> bitrates = links.keySet();
                    for (String bitrate : bitrates) {
                        JsonObject details = links.get(bitrate).getAsJsonObject();
                        String quality = details.get("q").getAsString();
                        String token = details.get("k").getAsString();
                        linkItemsz.add(new StringTriple(quality, vid, token));
                    }
                }

                // When nothing was collected, the listener gets an error.
                if (!linkItemsz.isEmpty()) {
                    SourceParams params = (SourceParams) callback;
                    Context context = params.context;
                    // Reverses the collected order before building the choices. Entries read as A,
                    // B, C appear in the dialog as C, B, A.
                    Collections.reverse(linkItemsz);

                    // The three arrays share indexes, so dialog item i matches ids[i] and keys[i]
                    // when the click listener gets them.
                    CharSequence[] qualities = new CharSequence[linkItemsz.size()];
                    final CharSequence[] ids = new CharSequence[linkItemsz.size()];
                    final CharSequence[] keys = new CharSequence[linkItemsz.size()];
                    for (int i = 0; i < linkItemsz.size(); i++) {
                        qualities[i] = linkItemsz.get(i).first;
                        ids[i] = linkItemsz.get(i).second;
                        keys[i] = linkItemsz.get(i).third;
                    }

                    // Item taps go to QualityClickListener with the key and id arrays plus the
                    // params' list and listener. The dialog is shown from inside this reply
                    // callback.
                    android.app.AlertDialog.Builder create = new android.app.AlertDialog.Builder(context, 4)
                            .setItems(qualities, new app.scraper.QualityClickListener(params, context, keys, ids, params.list, params.listener))
                            .setPositiveButton("Close", new app.scraper.NoOpClickListener());
                    create.show();
                } else {
                    callback.listener.onError();
                }
                return;
        }
    }

    @Override
    public void a(com.appodeal.ads.l_2 ad) {
        // Passes target, payload and the argument straight to a static helper. kind is not read.
        com.appodeal.ads.b0_2.a((com.appodeal.ads.b0_2) target, (com.appodeal.ads.r_2) payload, ad);
    }

    @Override
    public boolean onMenuItemClick(MenuItem it) {
        // target is the adapter's menu listener and payload is the torrent entry. The click is
        // always consumed by returning true, even when the listener is null.
        ItemAdapter.MenuListener listener = (ItemAdapter.MenuListener) target;
        TorrentEntry entry = (TorrentEntry) payload;
        if (listener != null) {
            listener.onMenuItem(it.getItemId(), entry);
        }
        return true;
    }

    @Override
    public void invoke(Object listener) {
        // Kinds 6 and 7 forward target, payload and the listener to static helpers. Kinds 9 to 11
        // and the default call AnalyticsListener methods, with target as the event time.
        switch (kind) {
            case 6:
                com.applovin.exoplayer2.a.a_2.V((com.applovin.exoplayer2.a.b_2.a_2) target, (ac_2) payload,
                        (com.applovin.exoplayer2.a.b_2) listener);
                break;
            case 7:
                com.applovin.exoplayer2.a.a_2.h0((com.applovin.exoplayer2.a.b_2.a_2) target,
                        (com.applovin.exoplayer2.h.m_2) payload, (com.applovin.exoplayer2.a.b_2) listener);
                break;
            case 9:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) target;
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                // A seek is reported as two events in this order: seek started, then a position
                // discontinuity with the seek reason.
                analyticsListener.onSeekStarted(eventTime);
                analyticsListener.onPositionDiscontinuity(eventTime, com.google.android.exoplayer2.Player.DISCONTINUITY_REASON_SEEK);
                break;
            case 10:
                ((AnalyticsListener) listener).onMetadata((AnalyticsListener.EventTime) target, (Metadata) payload);
                break;
            case 11:
                ((AnalyticsListener) listener).onPlayerError((AnalyticsListener.EventTime) target, (PlaybackException) payload);
                break;
            // Any other kind, including 0 and 13, reports that the player was released.
            default:
                ((AnalyticsListener) listener).onPlayerReleased((AnalyticsListener.EventTime) target);
                break;
        }
    }

    @Override
    public void run() {
        // Saves the media item through the view model's repository store. kind is not read.
        SerieDetailViewModel viewModel = (SerieDetailViewModel) target;
        MediaItem2 entity = (MediaItem2) payload;
        viewModel.repository.store.save(entity);
    }

    @Override
    public void onComplete() {
        // payload must be a numeric id string; anything else throws NumberFormatException before
        // loading starts. The load starts before the observer is attached to the detail data,
        // which is tied to the activity's lifecycle.
        MovieDetailsActivity activity = (MovieDetailsActivity) target;
        String id = (String) payload;
        activity.viewModel.load(Integer.parseInt(id));
        activity.viewModel.detail.observe(activity, new ActivityObserver(activity, 2));
    }

    @Override
    public void onDownloaded(File response) throws ZipException {
        // target is the player's subtitle callback, whose outer field gives the player activity.
        // payload is the subtitle list.
        EasyPlexMainPlayer easyPlexMainPlayer = ((EasyPlexMainPlayer.SubtitleCallback) target).outer;
        List subtitles = (List) payload;
        Log.d("EasyPlexMainPlayer", "file download completed");
        // Opens an archive named subs.zip by relative path, separate from the downloaded file.
        ZipFile zipFile1 = new ZipFile
                ("subs.zip");
        String path = Environment.getDataDirectory().getAbsolutePath();

        FileHeader header = zipFile1.getFileHeader(easyPlexMainPlayer.getExternalFilesDir(path) + "/subs.zip");
        // If that archive has an entry named by the external files path plus /subs.zip, the entry
        // is removed and nothing is extracted. Otherwise the downloaded file is opened instead.
        if (header != null) {
            zipFile1.removeFile(header);
        } else {
            zipFile1 = new ZipFile(response);
            // Only the first subtitle's named entry is extracted, renamed 1.srt, into the external
            // files directory. An empty subtitle list throws IndexOutOfBoundsException.
            zipFile1.extractFile(((SubtitleItem) subtitles.get(0)).getName(), String.valueOf(easyPlexMainPlayer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
            Log.d("EasyPlexMainPlayer", "file unzip completed");
        }
    }

    @Override
    public void accept(Object value) {
        // Kind 13 forwards target, payload and the hint to a static helper. Any other kind records
        // the payload event as a network error through the transport's outer instance.
        switch (this.kind) {
            case 13:
                io.sentry.n_2.d((io.sentry.n_2) this.target, (File) this.payload, (io.sentry.hints.f_2) value);
                break;
            default:
                io.sentry.transport.b_2.b_3 transport = (io.sentry.transport.b_2.b_3) this.target;
                io.sentry.u1_2 event = (io.sentry.u1_2) this.payload;
                transport.this$0.e.getClientReportRecorder().b(io.sentry.clientreport.e_2.NETWORK_ERROR, event);
        }
    }
}
