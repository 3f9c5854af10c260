/*
 * Handles clicks for dialogs and list rows on several screens: kind chooses the branch, and owner,
 * payload and extra are cast to that branch's types. Branches send a request named after the user,
 * start playback of a stream or link, start episode streaming from its first source, or decide
 * whether an episode plays directly, needs an ad or subscription, or is premium-only. Any other
 * kind forwards to an address-recommendation fragment. Playback branches close their dialog with
 * hide, except the links branch, which dismisses it.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.weltefen.am.R;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.weltefen.am.ui.streaming.StreamingetailsActivity;
import com.paypal.pyplcheckout.data.model.pojo.AddressValidation;
import com.paypal.pyplcheckout.data.model.pojo.PortableShippingAddressRequest;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLAddressRecommendationFragment;

import ads.callbacks.AdManager;
import app.listeners.StreamListAdapter;
import app.ui.dialogs.DismissDialogListener;
import app.ui.dialogs.MultiActionClickListener;
import app.ui.dialogs.MultiItemClickListener;
import app.ui.dialogs.SeriesObserver;
import app.util2.DialogHelper;
import app.util2.ViewUtils;
import links.LinksAdapter;
import media.AnimeDetails;
import media.MediaItem2;
import streams.StreamGroup;

/** Click handler whose action is selected by {@code kind}. */
public final class DialogClickDispatcher
    implements View.OnClickListener {

  public DialogClickDispatcher(int kind, Object owner, Object payload, Object extra) {
      this.kind = kind;
      this.owner = owner;
      this.payload = payload;
      this.extra = extra;
  }

  /**
   * kind picks the branch in onClick, so the three objects must match what that branch casts them
   * to.
   */
  public final int kind;
  public final Object owner;
  public final Object payload;
  public final Object extra;

  @Override
  public final void onClick(View view) {
      switch (kind) {
          case 0: {
              ContentFragment fragment = (ContentFragment) owner;
              EditText editText = (EditText) payload;
              Dialog dialog = (Dialog) extra;
              if (editText.getText() != null) {
                  // The name for the request is chosen in order nickname, then name, then the
                  // literal "User"; for example, a null nickname with a set name sends the name.
                  String nickname = fragment.authManager.getUserInfo().getNickname();
                  String name = fragment.authManager.getUserInfo().getName();
                  if (nickname != null) {
                      fragment.requestViewModel.sendRequest(nickname, editText.getText().toString());
                  } else if (name != null) {
                      fragment.requestViewModel.sendRequest(name, editText.getText().toString());
                  } else {
                      fragment.requestViewModel.sendRequest("User", editText.getText().toString());
                  }
                  // A new SeriesObserver, kind 3, is attached on each click with the activity as
                  // lifecycle owner and receives the fragment and dialog.
                  fragment.requestViewModel.requestResult.observe(fragment.requireActivity(),
                          new SeriesObserver(3, fragment, dialog));
              }
              return;
          }
          case 1: {
              StreamListAdapter.ViewHolder holder = (StreamListAdapter.ViewHolder) owner;
              MediaItem2 item = (MediaItem2) payload;
              Dialog dialog = (Dialog) extra;
              StreamListAdapter adapter = holder.this$0;
              ViewUtils.startStreamPlayback(adapter.context, item.getName(), item, adapter.settingsManager);
              dialog.hide();
              return;
          }
          case 2: {
              LinksAdapter.ViewHolder holder = (LinksAdapter.ViewHolder) owner;
              String link = (String) payload;
              Dialog dialog = (Dialog) extra;
              LinksAdapter adapter = holder.this$0;
              // Playback passes null and false as the last two arguments and then dismisses the
              // dialog rather than hiding it.
              ViewUtils.startPlayback(adapter.context, link, adapter.mediaDetails, adapter.settingsManager, null, false);
              dialog.dismiss();
              return;
          }
          case 3: {
              AdManager.EpisodeViewHolder holder = (AdManager.EpisodeViewHolder) owner;
              StreamGroup streamGroup = (StreamGroup) payload;
              Dialog dialog = (Dialog) extra;
              AdManager adapter = holder.this$0;
              // Only the first source link is used, so an empty source list throws
              // IndexOutOfBoundsException.
              ViewUtils.streamEpisodeInVlc(adapter.context, streamGroup.getSources().get(0).getLink(),
                      streamGroup, adapter.adSettings);
              dialog.hide();
              return;
          }
          case 4: {
              SerieDetailsActivity activity = (SerieDetailsActivity) owner;
              MediaItem2 episode = (MediaItem2) payload;
              AnimeDetails details = (AnimeDetails) extra;
              // Traced cases: premium 1 with the networkState check at 1 loads links directly;
              // premium 0, watch-ads 1 and check 0 opens the subscribe dialog; premium 0,
              // watch-ads 1 and check 1 reaches the fourth branch and loads links; premium 1 with
              // check 0 matches nothing and shows the premium-required message.
              if (episode.getPremium() == 1 && androidx.appcompat.widget.d_2.e(activity.networkState) == 1) {
                  activity.fetchStreamLinks(details, episode);
              } else if (activity.preferenceManager.getSettings().getWatchAdsEnabled() == 1 && episode.getPremium() != 1
                      && androidx.appcompat.widget.d_2.e(activity.networkState) == 0) {
                  // Offer a subscription or a rewarded ad before playing
                  Dialog subscribeDialog = new Dialog(activity);
                  // Feature 1 is Window.FEATURE_NO_TITLE, removing the title bar.
                  subscribeDialog.requestWindowFeature(1);
                  subscribeDialog.setContentView(R.layout.dialog_subscribe);
                  // Because the dialog is not cancelable, back presses and outside taps leave it
                  // open; only its buttons act.
                  subscribeDialog.setCancelable(false);
                  WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, subscribeDialog.getWindow());
                  androidx.fragment.app.a_2.i(subscribeDialog, params);
                  // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                  // window anchored at the bottom.
                  params.gravity = 80;
                  params.width = -1;
                  params.height = -1;
                  subscribeDialog.findViewById(R.id.text_view_go_pro)
                          .setOnClickListener(new MultiActionClickListener(13, activity, subscribeDialog));
                  // The watch-ads button gets the activity, details, episode and this dialog, so
                  // its listener has what it needs for this episode.
                  subscribeDialog.findViewById(R.id.view_watch_ads_to_play)
                          .setOnClickListener(new MultiItemClickListener(activity, details, episode, subscribeDialog, 8));
                  subscribeDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(subscribeDialog, 12));
                  subscribeDialog.show();
                  // The params are applied after show, once the dialog window is on screen.
                  subscribeDialog.getWindow().setAttributes(params);
              } else if (activity.preferenceManager.getSettings().getWatchAdsEnabled() == 0 && episode.getPremium() == 0) {
                  activity.fetchStreamLinks(details, episode);
              } else if (androidx.appcompat.widget.d_2.e(activity.networkState) == 1 && episode.getPremium() == 0) {
                  activity.fetchStreamLinks(details, episode);
              } else {
                  DialogHelper.showPremiumRequired(activity);
              }
              return;
          }
          case 5: {
              StreamingetailsActivity activity = (StreamingetailsActivity) owner;
              String link = (String) payload;
              Dialog dialog = (Dialog) extra;
              // Playback receives the activity's media and null as its last argument.
              ViewUtils.startStreamingPlayback(activity, link, activity.media, null);
              dialog.hide();
              return;
          }
          default:
              // Any kind other than 0 to 5 passes the owner, payload, extra and clicked view on to
              // this static method.
              PYPLAddressRecommendationFragment.p((PYPLAddressRecommendationFragment) owner,
                      (PortableShippingAddressRequest) payload, (AddressValidation) extra, view);
              return;
      }
  }
}
