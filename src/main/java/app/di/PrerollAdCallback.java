/*
 * AdCallback for the preroll flow. onAdReady ignores the request's contents and builds a one-item
 * pod from a fixed intro clip, then attaches it to the player. It gives each ad a media source
 * from the player activity, then dispatches an event chosen by the player's current state.
 * onAdFailed cancels any pending session timeout, dispatches NO_PREROLL_AD and clears the player's
 * status text.
 */
package app.di;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.ads.core.AdCallback;
import app.ads.core.AdEvent;
import app.ads.core.AdRequest;
import app.ads.events.AdEventType;
import app.ads.events.AdState;
import app.ads.player.AdPlayer;
import app.ads.player.AdPlayerBase;
import app.ads.pods.AdPodBase;
import app.ads.session.AdPlayerSession;
import app.ads.states.AdReceivedState;
import app.ads.states.PrerollState;
import app.ads.timeout.TimeoutBase;
import app.media.StreamItem;
import app.player.callbacks.BasePlayerActivity;

public final class PrerollAdCallback implements AdCallback {
   public final AppModule appModule;

   @Override
   public final void onAdReady(AdRequest request) {
      // Single fixed intro clip used as the ad pod.
      StreamItem item = new StreamItem(0, null, null, null, null, null,
            "https://iab-publicfiles.s3.amazonaws.com/vast/VAST-4.0-Short-Intro.mp4", null, null,
            "https://shop.example/user/developer", true, null, null, null, null, null, null, null, null, null, null,
            null, 0, 0, null, null, 0.0F, null, null, 0);
      // One list serves as both ads and items, so AdPodList.firstAd returns this same clip.
      ArrayList list = new ArrayList<>();
      list.add(item);
      AdPodBase pods = new AdPodList(list, list);
      // The request must really be an AdPlayer; any other AdRequest fails here with
      // ClassCastException.
      AdPlayer player = (AdPlayer)request;
      player.pods = pods;
      // Requires a non-null session whose playerHost is the main player activity, otherwise this
      // line throws before any source is attached.
      BasePlayerActivity playerActivity = (EasyPlexMainPlayer)player.session.playerHost;
      for (StreamItem ad : (List<StreamItem>)pods.ads) {
         // Sources are attached before any event is dispatched below.
         ad.mediaSource = playerActivity.createMediaSource(ad);
      }

      AdState state = player.state;
      // With no state, or a state of any other kind, no event is sent.
      if (state != null) {
         if (state instanceof PrerollState) {
            player.dispatch(AdEventType.PRE_ROLL_AD_RECEIVED);
         } else if (state instanceof AdReceivedState) {
            player.dispatch(AdEventType.AD_RECEIVED);
         }

      }
   }

   @Override
   public final void onAdFailed(AdEvent event) {
      // The failure event must itself be the player.
      AdPlayer player = (AdPlayerBase)event;
      AdPlayerSession session = player.session;
      // A null session or null timeout just skips the cancel.
      if (session != null) {
         TimeoutBase timeout = session.timeout;
         if (timeout != null) {
            timeout.cancel((String)null);
         }
      }

      // The next line requires a session whose viewHost is the main player activity in order to
      // clear its status text.
      player.dispatch(AdEventType.NO_PREROLL_AD);
      ((EasyPlexMainPlayer)player.session.viewHost).binding.statusText.setText(null);
   }

   public PrerollAdCallback(AppModule appModule) {
      this.appModule = appModule;
   }
}
