/*
 * Routes LiveData values into the ContentFragment's state, chosen by kind. Kind 0 checks a
 * PurchaseInfo against the fragment's purchase item id and writes a valid or invalid marker to
 * preferences. Kinds 1 to 3 copy suggested media, latest episodes or movies from a
 * CommentsResponse into the fragment's adapters. Any other kind builds a bottom dialog listing
 * payment plans. Each case casts the value to the type it expects, so the observer must be
 * attached to LiveData of that type.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.WindowManager;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.EpisodesAdapter;
import app.listeners.MovieListAdapter;
import streams.StreamGroup;
import helpers.CastHelper;
import config.ItemActionCallback;
import settings.AdSettings;
import app.moviegrid.MovieGridAdapter;
import app.payments.PaymentPlansAdapter;
import app.plans.PaymentPlan;
import repository.AppRepository;
import repository.MovieRepository;
import responses.CommentsResponse;
import app.streams.PurchaseInfo;
import app.util2.GridSpacingItemDecoration;
import app.util2.ViewUtils;

import com.weltefen.am.R;

import model.Movie;

import java.util.List;
import media.MediaItem2;

public final class FragmentObserver implements Observer {

    /**
     * Selects which of the five branches onChanged runs.
     */
    public final int kind;
    public final ContentFragment fragment;


    public FragmentObserver(ContentFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        switch (kind) {
            case 0: {
                PurchaseInfo info = (PurchaseInfo) o;
                // A null PurchaseInfo leaves the preferences untouched.
                if (info != null) {
                    // Integer.parseInt throws NumberFormatException when purchaseItemId is not a
                    // decimal integer. For example, item id 42 against purchaseItemId "42" takes
                    // the valid branch.
                    if (info.getItem().getId().intValue() == Integer.parseInt(fragment.purchaseItemId)) {
                        // Each apply() queues its own asynchronous write. The purchase code from
                        // the response is stored under "brx" only when the ids match.
                        fragment.preferencesEditor.putString(fragment.purchaseKey, fragment.purchaseValid).apply();
                        fragment.preferencesEditor.putString("brx", info.getCode()).apply();
                    } else {
                        // A mismatch overwrites the same key with purchaseInvalid, so the stored
                        // marker always reflects the last check.
                        fragment.preferencesEditor.putString(fragment.purchaseKey, fragment.purchaseInvalid).apply();
                        // Unmatched purchase: switch the ad settings to fixed Unity Ads units.
                        AdSettings settingsManager = fragment.settingsManager;
                        settingsManager.getSettings().setUnityGameId("YOUR_UNITY_GAME_ID");
                        settingsManager.getSettings().setDefaultNetwork("UnityAds");
                        settingsManager.getSettings().setUnityBannerId("YOUR_BANNER_PLACEMENT_ID");
                        settingsManager.getSettings().setUnityInterstitialId("YOUR_INTERSTITIAL_PLACEMENT_ID");
                        settingsManager.getSettings().setUnityRewardId("YOUR_REWARDED_PLACEMENT_ID");
                    }
                }
                break;
            }
            case 1: {
                CommentsResponse t = (CommentsResponse) o;
                MovieListAdapter adapter = fragment.suggestedAdapter;
                List<MediaItem2> list = t.getSuggested();
                FragmentActivity activity = fragment.requireActivity();
                // The adapter's fields are replaced directly. notifyDataSetChanged then rebinds
                // every row, because no item-level change events are sent.
                adapter.items = list;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                // The count is read after the new list is assigned, so an empty suggested list
                // hides both the heading and the recycler.
                if (fragment.suggestedAdapter.getItemCount() == 0) {
                    fragment.binding.linearSuggested.setVisibility(8);
                    fragment.binding.recyclerSuggested.setVisibility(8);
                } else {
                    fragment.binding.linearSuggested.setVisibility(0);
                    fragment.binding.recyclerSuggested.setVisibility(0);
                }
                break;
            }
            case 2: {
                CommentsResponse t = (CommentsResponse) o;
                EpisodesAdapter adapter = fragment.episodesAdapter;
                List<StreamGroup> list = t.getLatestEpisodes();
                FragmentActivity activity = fragment.requireActivity();
                MovieRepository mediaRepository = fragment.mediaRepository;
                ItemActionCallback authManager = fragment.authManager;
                AdSettings settingsManager = fragment.settingsManager;
                AdSettings sessionManager = fragment.sessionManager;
                AppRepository authRepository = fragment.authRepository;
                MovieRepository movieRepository = fragment.movieRepository;
                // Every collaborator the episodes adapter uses is assigned before
                // notifyDataSetChanged, so rows bound afterwards see the fragment's current
                // activity, repositories and managers.
                adapter.episodes = list;
                adapter.activity = activity;
                adapter.mediaRepository = mediaRepository;
                adapter.authManager = authManager;
                adapter.settingsManager = settingsManager;
                adapter.sessionManager = sessionManager;
                adapter.authRepository = authRepository;
                adapter.movieRepository = movieRepository;
                adapter.notifyDataSetChanged();
                // Marks the episodes as loaded, shows the episodes section and hides its loading
                // indicator.
                fragment.episodesLoaded = true;
                fragment.binding.linearEpisodes.setVisibility(0);
                fragment.binding.episodesLoading.setVisibility(8);
                break;
            }
            case 3: {
                CommentsResponse t = (CommentsResponse) o;
                MovieGridAdapter adapter = fragment.movieGridAdapter;
                List<Movie> list = t.getMovies();
                AdSettings settingsManager = fragment.settingsManager;
                // The movie grid adapter receives the movie list and the fragment's ad settings
                // before it refreshes.
                adapter.items = list;
                adapter.settingsManager = settingsManager;
                adapter.notifyDataSetChanged();
                break;
            }
            default: {
                CommentsResponse t = (CommentsResponse) o;
                // Each emission builds a new Dialog, so repeated values produce separate dialogs.
                Dialog dialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0,
                        CastHelper.setupDialog(dialog, 1, R.layout.dialog_plans_display, true));
                androidx.fragment.app.a_2.i(dialog, params);
                // 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT, so the dialog fills the window
                // from the bottom edge.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view_plans);
                PaymentPlansAdapter plansAdapter = new PaymentPlansAdapter();
                // Orientation 0 is horizontal and not reversed, so the plans scroll sideways. The
                // decoration adds one column with 0 dp spacing.
                recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), 0, false));
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ViewUtils.dpToPx(fragment.requireActivity(), 0)));
                recyclerView.setAdapter(plansAdapter);
                List<PaymentPlan> plans = t.getPlans();
                AdSettings settingsManager = fragment.settingsManager;
                // The plans and the ad settings are set on the adapter before
                // notifyDataSetChanged, so the first bind already has them.
                plansAdapter.plans = plans;
                plansAdapter.settingsManager = settingsManager;
                plansAdapter.notifyDataSetChanged();
                v0_2.l(dialog, 5, dialog.findViewById(R.id.bt_close), params);
                break;
            }
        }
    }
}
