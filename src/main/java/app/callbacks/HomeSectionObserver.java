/*
 * Applies home-screen LiveData results for a ContentFragment by mode. Mode 0 fills the poster
 * section and hides it when empty. Mode 1 shows the continue-watching row in reversed order,
 * titled with the current profile's name. Any other mode tells the user the subscription has
 * ended, opens SplashActivity and finishes the activity.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import alerts.MessageDialog;

import app.listeners.MovieListAdapter;

import com.weltefen.am.R;
import com.weltefen.am.ui.splash.SplashActivity;

import app.ads3.ConstantsHolder;

import java.util.Collections;
import java.util.List;

import app.ui.dialogs.MultiCallbackHandler;
import app.subscriptions.SubscriptionInfo;

public final class HomeSectionObserver implements Observer {
    public final int mode;
    public final ContentFragment fragment;

    public HomeSectionObserver(final ContentFragment contentFragment, int n) {
        this.mode = n;
        this.fragment = contentFragment;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (this.mode) {
            default: {
                final ContentFragment fragment = this.fragment;
                final SubscriptionInfo info = (SubscriptionInfo) o;
                // Only API level 25 gets the MessageDialog notice; every other level gets a Toast,
                // where length 0 is LENGTH_SHORT.
                if (Build.VERSION.SDK_INT == 25) {
                    final MessageDialog dialog = MessageDialog.create(fragment.requireActivity(), "You Subscription has ended !");
                    dialog.setOnAction(new app.download.ExtractorCallbacks(2));
                    dialog.show();
                }
                else {
                    Toast.makeText(fragment.requireActivity(), "You Subscription has ended !", 0).show();
                }
                // The splash screen is launched right after either notice appears, without waiting
                // for any user action.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                break;
            }
            case 0: {
                final ContentFragment fragment = this.fragment;
                final responses.CommentsResponse response = (responses.CommentsResponse) o;
                final MovieListAdapter adapter = fragment.posterAdapter;
                final List<media.MediaItem2> items = response.getPosterItems();
                final FragmentActivity activity = fragment.requireActivity();
                adapter.items = items;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                if (fragment.posterAdapter.getItemCount() == 0) {
                    fragment.binding.postersHeader.setVisibility(8);
                    fragment.binding.postersList.setVisibility(8);
                    return;
                }
                fragment.binding.postersHeader.setVisibility(0);
                fragment.binding.postersList.setVisibility(0);
                break;
            }
            case 1: {
                final ContentFragment fragment = this.fragment;
                final List list = (List)o;
                // The delivered list is reversed in place, so the list held by the source is
                // reordered too; for example [a, b, c] is displayed as [c, b, a].
                Collections.reverse(list);
                final ConstantsHolder adapter = fragment.continueWatchingAdapter;
                adapter.items = list;
                adapter.notifyDataSetChanged();
                // The adapter is attached to the RecyclerView again on every emission, after its
                // items are replaced.
                fragment.binding.continueWatchingRecycler.setAdapter(fragment.continueWatchingAdapter);
                if (fragment.continueWatchingAdapter.getItemCount() == 0) {
                    fragment.binding.continueWatchingHeader.setVisibility(8);
                    fragment.binding.continueWatchingLayout.setVisibility(8);
                    // An empty row resets the title to the plain string, so a name set by an
                    // earlier emission does not linger.
                    fragment.binding.continueWatchingTitle.setText(fragment.getString(R.string.continue_watching));
                    return;
                }
                // A non-empty row appends a fixed separator and the current profile's name. This
                // calls getProfile().getName(), so a profile must be available by the time items
                // arrive.
                fragment.binding.continueWatchingTitle.setText(fragment.getString(R.string.continue_watching) + " \u0644\u0640 " + fragment.itemActionCallback.getProfile().getName());
                fragment.binding.continueWatchingHeader.setVisibility(0);
                fragment.binding.continueWatchingLayout.setVisibility(0);
                break;
            }
        }
    }
}
