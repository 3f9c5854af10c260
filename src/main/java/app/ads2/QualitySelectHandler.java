/*
 * One class serves several callbacks: four untyped slots and an int type hold whatever each
 * callback needs, and the interface method that fires decides how the slots are cast. Item clicks
 * either switch the running player to a chosen quality link or act on a chosen server link; the
 * other entry points forward the slots to SDK methods for login status, the MAX debugger screen
 * and a remote config fetch. Callers must fill the slots in the order the matching method casts
 * them, or a ClassCastException follows.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.listeners.DialogActionListener;
import app.listeners.ItemActionListener;
import app.listeners.StreamOptionClickListener2;
import app.ads3.ConstantsHolder;
import app.ads3.ServerSelectListener;
import app.media.StreamItem;
import app.ui.dialogs.DialogCloseListener;
import app.ui.list.StringListAdapter;
import helpers.CastHelper;
import app.ads3.ConstantsHolder.AdErrorTag.Entry;
import playback.MoviePlayerState;
import media.AnimeDetails;
import responses.CommentsResponse;
import links.LinkItem;
import stream.VideoSource;

import com.weltefen.am.R;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.facebook.LoginStatusCallback;
import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ExecutorService;

public final class QualitySelectHandler implements StringListAdapter.OnItemClickListener, com.applovin.impl.sdk.utils.b_2.a_2, PlatformServiceClient.CompletedListener, Continuation {
    /**
     * Branch selector for onItemClick only: 0 means a quality choice, any other value a server
     * choice; the other callbacks ignore it.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public QualitySelectHandler(Object first, Object second, Object third, Object fourth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Always type 1; the slot order differs from the parameter order, with the comments response
     * in second and the links in third, matching the casts in the default onItemClick branch.
     */
    public QualitySelectHandler(ServerSelectListener serverSelectListener, ArrayList links, CommentsResponse commentsResponse, AnimeDetails animeDetails) {
        this.type = 1;
        this.first = serverSelectListener;
        this.third = links;
        this.second = commentsResponse;
        this.fourth = animeDetails;
    }

    @Override
    public final void completed(Bundle bundle) {
        // Slots must hold a String, a LoginLogger, a LoginStatusCallback and a String in that
        // order; the bundle from the platform service client is passed on last.
        LoginManager.a((String) this.first, (LoginLogger) this.second, (LoginStatusCallback) this.third, (String) this.fourth, bundle);
    }

    @Override
    public final void onItemClick(int position) {
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.type) {
            // Quality branch: first is the StreamLoadCallback that opened the chooser, second its
            // dialog, third the quality links and fourth the source those links came from.
            case 0:
                StreamLoadCallback streamLoadCallback = (StreamLoadCallback) first;
                Dialog dialog = (Dialog) second;
                ArrayList qualityLinks = (ArrayList) third;
                VideoSource videoSource = (VideoSource) fourth;
                // The chooser closes before the new item is built, so it is gone even if building
                // or restarting throws.
                dialog.dismiss();
                StreamPicker.PickerDialogHolder pickerDialogHolder = streamLoadCallback.parent;
                StreamPicker streamPicker = pickerDialogHolder.picker;
                String mediaId = ((MoviePlayerState) streamPicker.player.getPlayerState()).getMediaId();
                String mediaType = ((MoviePlayerState) streamPicker.player.getPlayerState()).getMediaType();
                String externalId = ((MoviePlayerState) streamPicker.player.getPlayerState()).getExternalId();
                String mediaName = ((MoviePlayerState) streamPicker.player.getPlayerState()).getMediaName();
                String episodeNumber = String.valueOf(((MoviePlayerState) streamPicker.player.getPlayerState()).getEpisodeNumber());
                // The new item reuses the ids, names, episode and season data, poster and other
                // values read from the current MoviePlayerState; only the url, taken from the
                // clicked link, and the HLS value, taken from the source, change. Example: with
                // links ordered 360p, 720p, 1080p, clicking position 2 plays the 1080p url for the
                // same episode.
                StreamItem newItem = StreamItem.create(mediaId, mediaType, mediaName, externalId, ((MoviePlayerState) streamPicker.player.getPlayerState()).getPosterUrl(), ((LinkItem) qualityLinks.get(position)).url, episodeNumber, null, null, null, null, null, null, null, null, null, ((MoviePlayerState) streamPicker.player.getPlayerState()).getSeasonNumber(), videoSource.getHls(), ((MoviePlayerState) streamPicker.player.getPlayerState()).getMediaGenre(), ((MoviePlayerState) streamPicker.player.getPlayerState()).getEpisodeName(), ((MoviePlayerState) streamPicker.player.getPlayerState()).seasonId.get(), ((MoviePlayerState) streamPicker.player.getPlayerState()).outroSkip.get(), ((MoviePlayerState) streamPicker.player.getPlayerState()).getEpisodeId(), null, ((MoviePlayerState) streamPicker.player.getPlayerState()).voteAverage.get(), ((MoviePlayerState) streamPicker.player.getPlayerState()).getEpisodeImage(), ((MoviePlayerState) streamPicker.player.getPlayerState()).getEpisodeOverview(), ((MoviePlayerState) streamPicker.player.getPlayerState()).premium.get());
                // Storing the item on the picker before restarting keeps the picker's streamItem
                // the same object the player is playing.
                streamPicker.streamItem = newItem;
                streamPicker.player.restartPlayback(newItem);
                pickerDialogHolder.picker.playerScreen.hideSkipButton();
                return;
            default:
                // Server branch: the slots come from the second constructor.
                ServerSelectListener serverSelectListener = (ServerSelectListener) first;
                ArrayList links = (ArrayList) third;
                CommentsResponse commentsResponse = (CommentsResponse) second;
                AnimeDetails animeDetails = (AnimeDetails) fourth;
                Entry callback = serverSelectListener.entry;
                // The setting is read at click time through the entry's owner holder; value 1
                // opens a chooser of players, any other value plays the link straight away.
                int directLinkMode = callback.owner.holder.settingsManager.getSettings().SelectDirectLinkWith();
                ConstantsHolder.AdErrorTag adErrorTag = callback.owner;
                if (directLinkMode == 1) {
                    Dialog dialog2 = new Dialog(adErrorTag.holder.context);
                    WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, CastHelper.prepareWindow(dialog2, 1, R.layout.dialog_bottom_stream, false));
                    androidx.fragment.app.a_2.i(dialog2, params);
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout linearLayout = (LinearLayout) dialog2.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout4 = (LinearLayout) dialog2.findViewById(R.id.webCast);
                    // Each option gets the clicked position, this chooser dialog, the listener,
                    // the comments response and the links, so all of them act on the same link.
                    linearLayout.setOnClickListener(new app.handlers.CastStateListener(position, 7, dialog2, serverSelectListener, commentsResponse, links));
                    linearLayout2.setOnClickListener(new ItemActionListener(position, 7, dialog2, serverSelectListener, commentsResponse, links));
                    linearLayout4.setOnClickListener(new DialogActionListener(position, 5, dialog2, serverSelectListener, commentsResponse, links));
                    // This option alone also receives the anime details, the same object the
                    // direct play call below uses.
                    linearLayout3.setOnClickListener(new StreamOptionClickListener2(serverSelectListener, commentsResponse, animeDetails, links, position, dialog2));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(params);
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog2, 19));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(params);
                    return;
                }
                // Direct mode: the link at the clicked position is played at once, with 0 as the
                // extra int argument.
                ConstantsHolder.AdErrorTag.playStream(adErrorTag, commentsResponse, animeDetails, 0, ((LinkItem) links.get(position)).url);
                return;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        // The activity must be a MaxDebuggerAdUnitDetailActivity, since it is cast before being
        // forwarded with the four slots.
        com.applovin.impl.mediation.debugger.ui.a.a_2.c((com.applovin.impl.mediation.debugger.ui.d.c_2) this.first,
                (com.applovin.impl.mediation.debugger.b.a.a_2) this.second, (com.applovin.impl.mediation.debugger.b.a.b_2) this.third,
                (com.applovin.impl.sdk.o_2) this.fourth, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override
    public final Object then(Task task) {
        // Fetch continuation: first is the fetch handler, second the installation ID task, third
        // the auth token task and fourth the date passed to the fetch.
        Date date = (Date) this.fourth;
        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.first;
        Task idTask = (Task) this.second;
        Task tokenTask = (Task) this.third;
        int[] table = ConfigFetchHandler.k;
        // The ID task is checked before the token task, so when both failed the returned error
        // names the ID and wraps the ID task's exception.
        if (!idTask.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", idTask.getException()));
        }
        if (!tokenTask.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException()));
        }
        String installationId = (String) idTask.getResult();
        String token = ((InstallationTokenResult) tokenTask.getResult()).a();
        try {
            // A FirebaseRemoteConfigException from the fetch becomes a failed task through the
            // catch below instead of escaping the continuation.
            ConfigFetchHandler.FetchResponse response = configFetchHandler.a(installationId, token, date);
            // A nonzero a is returned as it is, with nothing written to the cache; only zero goes
            // on to the cache steps.
            if (response.a != 0) {
                return Tasks.forResult(response);
            }
            ConfigCacheClient configCacheClient = configFetchHandler.f;
            ConfigContainer configContainer = response.b;
            ExecutorService executorService = configCacheClient.a;
            // Three steps run in order, each only after the previous task succeeded: two on the
            // cache client's executor with the fetched container, the last on the handler's
            // executor with the response, so a failure in any step fails the returned task.
            return Tasks.call(executorService, new com.google.firebase.remoteconfig.internal.b_2(configCacheClient, configContainer)).onSuccessTask(executorService, new com.google.firebase.remoteconfig.internal.c_2(configCacheClient, configContainer)).onSuccessTask(configFetchHandler.c, new app.handlers.CastStateListener(response, 17));
        } catch (FirebaseRemoteConfigException e) {
            return Tasks.forException(e);
        }
    }
}
