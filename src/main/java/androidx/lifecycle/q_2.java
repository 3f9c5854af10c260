package androidx.lifecycle;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.weltefen.am.ui.payment.PaymentPaypal;
import com.weltefen.am.ui.splash.SplashActivity;

import java.util.List;

import app.browse.SortSelectionListener;
import app.browse.SpinnerItemListener;
import browse.SeriesAdapter;
import app.subscriptions.SubscriptionInfo;
import browse.MovieAdapter;
import browse.MoviesFragment;
import browse.SeriesFragment;
import androidx.paging.PagedList;

// The app's own merged LiveData observer that the shrinker placed in this package (not lifecycle
// code). kind picks the target type and what is done with the value.
public final class q_2 implements Observer {
    public final Object target;
    public final int kind;

    public q_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        // kind decides the cast of both target and value, so a target or value of the wrong type
        // for its kind throws ClassCastException.
        switch (kind) {
            case 2:
                ((SpinnerItemListener) target).fragment.adapter.submitList((PagedList) value);
                return;
            case 5:
                ((SortSelectionListener) target).fragment.adapter.submitList((PagedList) value);
                return;
            case 8: {
                // Favourites kept on the device.
                MoviesFragment fragment = (MoviesFragment) target;
                MovieAdapter adapter = fragment.adapter;
                FragmentActivity activity = fragment.requireActivity();
                // The list is used as delivered, without a copy.
                adapter.items = (List) value;
                adapter.context = activity;
                adapter.listener = fragment;
                adapter.notifyDataSetChanged();
                // The adapter and the empty view are set again on every change, so the empty view
                // shows while the list has no items.
                fragment.binding.list.setAdapter(fragment.adapter);
                fragment.binding.list.setEmptyView(fragment.binding.emptyView);
                return;
            }
            case 9: {
                // Favourites kept on the server.
                SeriesFragment fragment = (SeriesFragment) target;
                SeriesAdapter adapter = fragment.seriesAdapter;
                // Only the "serie" entries of the user's media list are shown.
                adapter.items = ((SubscriptionInfo) value).getMediaList("serie");
                adapter.activity = fragment.requireActivity();
                adapter.notifyDataSetChanged();
                fragment.binding.list.setAdapter(fragment.seriesAdapter);
                fragment.binding.list.setEmptyView(fragment.binding.emptyView);
                return;
            }
            // This branch handles every kind other than 2, 5, 8 and 9.
            default: {
                // The plan was recorded on the server: start again from the splash screen, which
                // reloads the user and the subscription.
                PaymentPaypal payment = (PaymentPaypal) target;
                // A null value leaves the payment screen open.
                if (value != null) {
                    payment.startActivity(new Intent(payment, SplashActivity.class));
                    // finish() comes after startActivity, so back from the splash screen does not
                    // return to payment.
                    payment.finish();
                }
            }
        }
    }
}
