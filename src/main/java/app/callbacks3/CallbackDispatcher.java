/*
 * Routes callbacks from many libraries and screens through one class. Each instance pairs a target
 * object with an integer kind. Every listener method casts the target to the type it expects, then
 * forwards the event or does a small piece of work on it. Where one interface serves several uses,
 * kind picks the branch. A constructor call must therefore pair each kind with a target of the
 * matching type, or the cast throws ClassCastException only when the callback fires. Instances
 * share no state; both fields are final and set once.
 */
package app.callbacks3;

import app.streams.StreamResolver;

import android.net.Uri;
import android.view.Display;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.preference.Preference;
import androidx.activity.result.ActivityResultCallback;

import com.weltefen.am.R;
import com.weltefen.am.ui.base.BaseActivity;
import com.weltefen.am.ui.devices.DevicesAdapter;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.weltefen.am.ui.seriedetails.EpisodeDetailsActivity;
import com.android.volley.VolleyError;
import com.applovin.exoplayer2.l.p_2;
import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.abt.AbtException;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.Status;
import com.paypal.pyplcheckout.ui.feature.home.interfaces.UpdateClientConfigListener;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.paymentsheet.PaymentOptionResult;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import ads.RewardCallback;

import app.player.listeners.EpisodeLinksController;

import repository.MovieRepository;
import app.dialog.LoadingDialog;


import io.sentry.j1_2;
import io.sentry.k1_2;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import links.LinkItem;

import network.RequestCallbacks;

import org.json.JSONArray;
import org.json.JSONException;

import preferences.BrowserSettingsFragment;
import settings.StorageSettingsFragment;

import settings.SettingsStore;

import app.scraper.QualitySelection;

import filesystem.FileSystemFacade;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

public final class CallbackDispatcher implements RequestCallbacks.ResponseListener, IntroductoryOverlay.OnOverlayDismissedListener,
        DevicesAdapter.OnDeviceActionListener, Preference.OnPreferenceClickListener, RewardCallback, p_2.a_2, RequestCallbacks.ErrorListener, FeatureManager.Callback,
        ImageRequest.Callback, ListenerSet.Event,
        Continuation, SDKInterceptFinishListener,
        UpdateClientConfigListener, WebViewCompat.WebMessageListener, k1_2, ActivityResultCallback {

    /**
     * Selects the branch in methods that switch on it: 19 in c, 0 and 1 in onActivityResult, 8 in
     * invoke, 4 to 6 in run; any other value takes that method's default branch.
     */
    public final int kind;
    /**
     * The object each callback acts on; its runtime type must match what the invoked method casts
     * it to, which depends on both the interface method and kind.
     */
    public final Object target;

    /**
     * Neither argument is checked here, so a mismatched kind and target only surfaces later as a
     * ClassCastException inside the callback.
     */
    public CallbackDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Continuation for a Firebase Remote Config activation task: a failed task gives false without
     * touching any state, while a successful one gives true even when the container is null or the
     * experiment update fails, since those cases are only logged.
     */
    @Override
    public final Object then(Task task) {
        FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) target;
        firebaseRemoteConfig.getClass();
        if (!task.isSuccessful()) {
            return false;
        }
        ConfigCacheClient configCacheClient = firebaseRemoteConfig.d;
        // The field is replaced with an already completed task while holding the cache client's
        // lock, so code synchronized on the same client never sees a half-made change.
        synchronized (configCacheClient) {
            configCacheClient.c = Tasks.forResult(null);
        }
        configCacheClient.b.a();
        // The result is read only after the success check, because Task.getResult throws when the
        // task failed.
        ConfigContainer configContainer = (ConfigContainer) task.getResult();
        if (configContainer != null) {
            JSONArray jSONArray = configContainer.d;
            FirebaseABTesting firebaseABTesting = firebaseRemoteConfig.b;
            if (firebaseABTesting != null) {
                // Parse and experiment errors are logged and swallowed here, so they never change
                // the true returned below.
                try {
                    firebaseABTesting.b(FirebaseRemoteConfig.b(jSONArray));
                } catch (JSONException e) {
                    android.util.Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                } catch (AbtException e) {
                    android.util.Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                }
            }
        } else {
            android.util.Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
        }
        return true;
    }

    /**
     * Kind 19 copies a value from the scope into the AtomicReference held as target, so the code
     * that made this dispatcher can read it after the callback returns; any other kind treats
     * target as a gesture listener.
     */
    @Override // io.sentry.k1_2
    public final void c(j1_2 scope) {
      switch (this.kind) {
        case 19:
          ((AtomicReference) this.target).set(scope.d);
          break;
        default:
          io.sentry.android.core.internal.gestures.c_2 listener = (io.sentry.android.core.internal.gestures.c_2) this.target;
          listener.getClass();
          // The comparison with the listener's field and the call on the scope both run while
          // synchronized on the scope's n field, so another thread locking the same object cannot
          // change the compared value between them.
          synchronized (scope.n) {
              if (scope.b == listener.g) {
                  scope.a();
              }
          }
          break;
      }
    }

    @Override
    public final void onUpdateClientConfig() {
        MainPaysheetViewModel.r((MainPaysheetViewModel) target);
    }

    /**
     * Kind 0 handles a folder chosen for storage settings, kind 1 passes a Google Pay result on,
     * and any other kind hands a payment option result to the flow controller.
     */
    @Override
    public final void onActivityResult(Object obj) {
        switch (kind) {
            case 0:
                StorageSettingsFragment fragment = (StorageSettingsFragment) target;
                Uri uri = (Uri) obj;
                // A null Uri leaves every setting and summary untouched.
                if (uri != null) {
                    String key = fragment.pendingPreferenceKey;
                    // The pending key records which preference opened the picker; without it the
                    // Uri cannot be tied to a setting, so it is dropped.
                    if (key == null) {
                        return;
                    }
                    Preference preference = fragment.findPreference(key);
                    if (preference != null) {
                        ((FileSystemFacade) fragment.fileSystem).resolver.forUri(uri).takePermissions(uri);
                        // The pending key is compared with the string resources, and the Uri is
                        // saved as text under the matching key; for example, a pick for the
                        // downloads folder writes uri.toString() under pref_key_save_downloads_in.
                        if (fragment.pendingPreferenceKey.equals(fragment.getString(R.string.pref_key_save_downloads_in))) {
                            SettingsStore settings = fragment.settings;
                            settings.preferences.edit().putString(settings.context.getString(R.string.pref_key_save_downloads_in), uri.toString()).apply();
                        } else if (fragment.pendingPreferenceKey.equals(fragment.getString(R.string.pref_key_move_after_download_in))) {
                            SettingsStore settings = fragment.settings;
                            settings.preferences.edit().putString(settings.context.getString(R.string.pref_key_move_after_download_in), uri.toString()).apply();
                        }
                        // The summary shows the resolver's display name for the Uri rather than
                        // its raw string.
                        preference.setSummary(fragment.fileSystem.resolver.forUri(uri).getDisplayName(uri));
                        return;
                    }
                    return;
                }
                fragment.getClass();
                return;
            case 1:
                GooglePayPaymentMethodLauncher.b((GooglePayPaymentMethodLauncher.ResultCallback) target, (GooglePayPaymentMethodLauncher.Result) obj);
                return;
            default:
                ((DefaultFlowController) target).onPaymentOptionResult$paymentsheet_release((PaymentOptionResult) obj);
                return;
        }
    }

    /**
     * Parses the body with Gson and reads dlink; a body that cannot be parsed into an object
     * throws from here instead of reaching onError.
     */
    @Override
    public final void onResponse(Object obj) {
        QualitySelection selection = (QualitySelection) target;
        String response = (String) obj;
        JsonObject json = new Gson().fromJson(response, JsonObject.class);
        // dlink counts only when the key exists and is not JSON null; an empty string is then
        // rejected by the check below.
        String link = (json.has("dlink") && !json.get("dlink").isJsonNull()) ? json.get("dlink").getAsString() : null;
        LoadingDialog.OptionHolder callback = selection.listener;
        if (link != null && !link.isEmpty()) {
            LinkItem streamLink = new LinkItem();
            // The quality label is the urls entry at the selected index; for example, urls of
            // "720p" and "1080p" with selected 1 label the link "1080p".
            streamLink.quality = (String) selection.urls[selection.selected];
            streamLink.url = link;
            // The new link is appended to the selection's own list, so any links already in it are
            // passed to onSuccess together with this one.
            ArrayList links = selection.list;
            links.add(streamLink);
            if (links.isEmpty()) {
                callback.onError();
            } else {
                callback.onSuccess(links, false);
            }
        } else {
            callback.onError();
        }
    }

    /**
     * Removes every WebView cookie and flushes the store so the removal is written out, then
     * confirms with a short snackbar on the fragment's root view; returning true marks the click
     * as handled.
     */
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        BrowserSettingsFragment fragment = (BrowserSettingsFragment) target;
        fragment.getClass();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
        Snackbar.make(fragment.rootView, R.string.pref_browser_delete_cookies_done, Snackbar.LENGTH_SHORT).show();
        return true;
    }

    /**
     * Any Volley error reaches the resolver's callback as a bare onError, with no error details
     * passed on.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        ((StreamResolver) target).callback.onError();
    }

    /**
     * Kind 8 passes target and the event argument to a static helper; any other kind treats the
     * argument as an analytics listener and reports DRM keys removed, using target as the event
     * time.
     */
    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 8:
                com.applovin.exoplayer2.a.a_2.p((com.applovin.exoplayer2.a.b_2.a_2) target,
                        (com.applovin.exoplayer2.a.b_2) obj);
                return;
            default:
                ((AnalyticsListener) obj).onDrmKeysRemoved((AnalyticsListener.EventTime) target);
                return;
        }
    }

    @Override
    public final void onCompleted(ImageResponse response) {
        ProfilePictureView.a((ProfilePictureView) target, response);
    }

    public final void onDefaultDisplayChanged(Display display) {
    }

    /**
     * Clearing the field drops the activity's reference to the overlay once it is dismissed.
     */
    @Override
    public final void onOverlayDismissed() {
        ((BaseActivity) target).introductoryOverlay = null;
    }

    @Override
    public final void onCompleted(boolean enabled) {
        FacebookException.a((String) target, enabled);
    }

    /**
     * Passes each WebView message and its arguments, unchanged, to the bridge interface's handler.
     */
    @Override
    public final void onPostMessage(WebView webView, WebMessageCompat webMessage, Uri uri, boolean isMainFrame, JavaScriptReplyProxy webMessageListener) {
        ((WebViewBridgeInterface) target).onHandleCallback(webView, webMessage, uri, isMainFrame, webMessageListener);
    }

  @Override // com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener
  public final void onSDKInterceptComplete(Status status) {
    MainPaysheetViewModel.y((Events) this.target, status);
  }

    /**
     * Kind 4 stores the player's media item in history, kinds 5 and 6 load links for an episode,
     * and any other kind signals completion on the repository's callback.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                easyPlexMainPlayer.historyDao.insertHistory(easyPlexMainPlayer.mediaItem);
                break;
            case 5:
                // The controller and its episode are read when the runnable executes, so the
                // episode loaded is whichever is set at that moment, not when the dispatcher was
                // built.
                EpisodeLinksController controller = ((EpisodeLinksController.EpisodeLinksHandler) this.target).controller;
                controller.linksLoader.load(controller.episode);
                break;
            case 6:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.target;
                // Like kind 5, this uses the activity's episode field as it stands when run is
                // called.
                episodeDetailsActivity.linksLoader.load(episodeDetailsActivity.episode);
                break;
            default:
                ((MovieRepository) this.target).callback.onComplete();
                break;
        }
    }
}
