/*
 * Handles two LiveData results for a ContentFragment by mode. Mode 0 puts the response's banner
 * items into the banner adapter and shows the banner header and list only when there is at least
 * one item. Any other mode announces that the subscription has ended, using a MessageDialog on API
 * level 25 and a short Toast otherwise. It then starts SplashActivity and finishes the current
 * activity.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import alerts.MessageDialog;

import app.listeners.MovieListAdapter;

import com.weltefen.am.ui.splash.SplashActivity;

import java.util.List;
import app.subscriptions.SubscriptionInfo;

public final class SubscriptionEndedObserver implements Observer {
    public final int mode;
    public final ContentFragment fragment;

    public SubscriptionEndedObserver(final ContentFragment contentFragment, int n) {
        this.mode = n;
        this.fragment = contentFragment;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (this.mode) {
            // Although listed first, this label is matched by value, so it runs for every mode
            // except 0.
            default: {
                final ContentFragment fragment = this.fragment;
                final SubscriptionInfo info = (SubscriptionInfo) o;
                // The dialog is used on API level 25 alone; every other level shows a Toast with
                // length 0, which is LENGTH_SHORT.
                if (Build.VERSION.SDK_INT == 25) {
                    final MessageDialog dialog = MessageDialog.create(fragment.requireActivity(), "You Subscription has ended !");
                    dialog.setOnAction(new app.download.ExtractorCallbacks(2));
                    dialog.show();
                }
                else {
                    Toast.makeText(fragment.requireActivity(), "You Subscription has ended !", 0).show();
                }
                // The splash screen starts immediately after the notice, and before finish(), so
                // the app has a screen once this activity closes.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                break;
            }
            case 0: {
                final ContentFragment fragment = this.fragment;
                final responses.CommentsResponse response = (responses.CommentsResponse) o;
                final MovieListAdapter adapter = fragment.bannerAdapter;
                final List<media.MediaItem2> items = response.getBannerItems();
                final FragmentActivity activity = fragment.requireActivity();
                // Items and context are replaced before notifyDataSetChanged, so the rebind reads
                // the new banners.
                adapter.items = items;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                // An empty banner list hides both the header and the list; one banner or more
                // shows them again, since an earlier empty emission may have hidden them.
                if (fragment.bannerAdapter.getItemCount() == 0) {
                    fragment.binding.bannersHeader.setVisibility(8);
                    fragment.binding.bannersList.setVisibility(8);
                    return;
                }
                fragment.binding.bannersHeader.setVisibility(0);
                fragment.binding.bannersList.setVisibility(0);
                break;
            }
        }
    }
}
