package app.callbacks;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import java.util.List;

import app.subscriptions.SubscriptionInfo;
import app.listeners.AnimeDetailsDialogHelper;
import settings.AdSettings;
import app.ads.AdsManager;
import config.ItemActionCallback;
import app.media.LoginResponse;
import repository.MovieRepository;
import app.data.PlaybackHelper;
import responses.CommentsResponse;
import app.streams.PurchaseInfo;
import media.MediaItem2;

public final class HomeObserver implements Observer {
    public final int kind;
    public final ContentFragment fragment;

    public HomeObserver(final ContentFragment fragment, final int id) {
        this.kind = id;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        int id = this.kind;
        final ContentFragment fragment = this.fragment;
        // Kind values outside 0 to 3 all go to onLoginResponse.
        switch (id) {
            case 0:
                this.onPurchaseInfo(fragment, (PurchaseInfo) o);
                break;
            case 1:
                this.onSubscriptionInfo(fragment, (SubscriptionInfo) o);
                break;
            case 2:
                this.onGenres(fragment, (CommentsResponse) o);
                break;
            case 3:
                this.onMediaItems(fragment, (CommentsResponse) o);
                break;
            default:
                this.onLoginResponse(fragment, (LoginResponse) o);
                break;
        }
    }

    private void onPurchaseInfo(ContentFragment appConstants, PurchaseInfo purchaseInfo) {
        // Integer.parseInt throws NumberFormatException if userId is null or not numeric, and
        // intValue() throws on a null buyer; both happen before either branch runs.
        if (purchaseInfo.getItem().getBuyer().intValue() == Integer.parseInt(appConstants.userId)) {
            // Each apply() writes asynchronously; both branches store the same two entries.
            appConstants.editor.putString(appConstants.purchaseKey, appConstants.purchaseValue).apply();
            appConstants.editor.putString("brx", purchaseInfo.getBuyer()).apply();
        } else {
            appConstants.editor.putString(appConstants.purchaseKey, appConstants.purchaseValue).apply();
            appConstants.editor.putString("brx", purchaseInfo.getBuyer()).apply();
        }
    }

    private void onSubscriptionInfo(ContentFragment appConstants, SubscriptionInfo subscriptionInfo) {
        // A null value means no subscription data, so the subscribe button is hidden and the login
        // layout is shown.
        if (subscriptionInfo != null) {
            appConstants.itemActionCallback.setSubscription(subscriptionInfo);
            // 8 is View.GONE and 0 is View.VISIBLE, so once subscription info exists the login
            // layout is removed from view.
            appConstants.accountBinding.loginLayout.setVisibility(8);
            // Subscribed equal to 0 shows the subscribe button, while any other value, for example
            // 1, hides it; a null getSubscribed() would throw on unboxing.
            if (subscriptionInfo.getSubscribed().intValue() == 0) {
                appConstants.accountBinding.subscribeButton.setVisibility(0);
            } else {
                appConstants.accountBinding.subscribeButton.setVisibility(8);
            }
        } else {
            appConstants.accountBinding.subscribeButton.setVisibility(8);
            appConstants.accountBinding.loginLayout.setVisibility(0);
        }
    }

    private void onGenres(ContentFragment appConstants, CommentsResponse commentsResponse) {
        // Items and activity are assigned before notifyDataSetChanged() so the adapter rebinds
        // with the new list.
        appConstants.genresAdapter.items = commentsResponse.getGenres();
        appConstants.genresAdapter.activity = appConstants.requireActivity();
        appConstants.genresAdapter.notifyDataSetChanged();
    }

    private void onMediaItems(ContentFragment appConstants, CommentsResponse commentsResponse) {
        AnimeDetailsDialogHelper animeDetailsDialogHelper = appConstants.mediaAdapter;
        FragmentActivity ownerActivity = appConstants.requireActivity();
        List<MediaItem2> mediaItems = commentsResponse.getMediaItems();
        AdSettings adSettings = appConstants.adSettings;
        MovieRepository movieRepository = appConstants.movieRepository;
        ItemActionCallback itemActionCallback = appConstants.itemActionCallback;
        AdsManager adsManager = appConstants.adsManager;
        PlaybackHelper playbackHelper = appConstants.playbackHelper;
        // All dependencies are assigned before notifyDataSetChanged() so rebound rows see the
        // current list and services.
        animeDetailsDialogHelper.items = mediaItems;
        animeDetailsDialogHelper.activity = ownerActivity;
        animeDetailsDialogHelper.adSettings = adSettings;
        animeDetailsDialogHelper.movieRepository = movieRepository;
        animeDetailsDialogHelper.itemActionCallback = itemActionCallback;
        animeDetailsDialogHelper.adsManager = adsManager;
        animeDetailsDialogHelper.playbackHelper = playbackHelper;
        animeDetailsDialogHelper.notifyDataSetChanged();
        // The count is read after the list is assigned: an empty list hides the section title and
        // list, and anything else shows both.
        if (appConstants.mediaAdapter.getItemCount() == 0) {
            appConstants.binding.sectionTitle.setVisibility(8);
            appConstants.binding.sectionList.setVisibility(8);
            return;
        }
        appConstants.binding.sectionTitle.setVisibility(0);
        appConstants.binding.sectionList.setVisibility(0);
    }

    private void onLoginResponse(ContentFragment appConstants, LoginResponse loginResponse) {
        // Only the exact string "expired" triggers a reload; a null subscription would throw
        // NullPointerException here.
        if (loginResponse.getSubscription().equals("expired")) {
            appConstants.loginViewModel.loadSubscription();
            // The new observer is tied to the fragment's view lifecycle, so each expired response
            // adds another one.
            appConstants.loginViewModel.subscriptionResult.observe(appConstants.getViewLifecycleOwner(), new SubscriptionEndedObserver(appConstants, 1));
        }
    }
}
