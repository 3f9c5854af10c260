/*
 * A loaded placement is shown on the controller's player activity with an anonymous show listener.
 * Both the failed-load path and that listener's completion call the owner's startPlayback with the
 * stored item. The placement shown is the Unity placement id from the controller's settings, not
 * the id passed to onUnityAdsAdLoaded.
 */
package app.ads2;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import media.MediaItem2;


/**
 * Load listener for a Unity ad that plays before an ad item. A failed load starts the item at
 * once; otherwise this listener starts the item when a shown ad completes.
 */
public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final MediaItem2 ad;
    public final AdPlayerController.AdPlayerControllerCallback owner;

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
        // The placement id and error details are ignored; any load error plays the item.
        this.owner.startPlayback(this.ad);
    }

    public UnityAdsLoadListener(AdPlayerController.AdPlayerControllerCallback owner, MediaItem2 ad) {
        this.owner = owner;
        this.ad = ad;
    }

    /** An in-player recommended movie's row: the player's gate of its adapter. */
    public UnityAdsLoadListener(MoviesAdapter.MoviesViewHolder holder, MediaItem2 ad) {
        // Builds its own AdPlayerController from the holder's adapter context, prefs and settings
        // provider, so each listener made this way has a separate controller and callback.
        this(new AdPlayerController(holder.this$0.context, holder.this$0.prefs, holder.this$0.settingsProvider).new AdPlayerControllerCallback(), ad);
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsAdLoaded(String str) {
        AdPlayerController.AdPlayerControllerCallback adPlayerControllerCallback = this.owner;
        AdPlayerController adPlayerController = adPlayerControllerCallback.outer;
        // Requires the controller's context to be an EasyPlexMainPlayer, or the cast throws.
        UnityAds.show((EasyPlexMainPlayer) adPlayerController.context, adPlayerController.configProvider.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowStart(String str2) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowClick(String str2) {
            }

            // No playback starts from this listener when the show fails.
            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowFailure(String str2, UnityAds.UnityAdsShowError unityAdsShowError, String str3) {
            }

            // The completion state is not checked, so a skipped ad starts the item just as a
            // completed one does.
            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowComplete(String str2, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                UnityAdsLoadListener unityAdsLoadListener = UnityAdsLoadListener.this;
                AdPlayerController.AdPlayerControllerCallback adPlayerControllerCallback2 = unityAdsLoadListener.owner;
                MediaItem2 item = unityAdsLoadListener.ad;
                adPlayerControllerCallback2.startPlayback(item);
            }
        });
    }
}
