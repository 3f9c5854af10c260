package app.adapters;

import android.content.Context;

import app.ads.AdsManager;
import app.listeners.AdPresenter;
import repository.MovieRepository;
import settings.AdSettings;

/**
 * The home row of the latest episodes: the latest-episodes adapter under the name the home's
 * observer (FragmentObserver kind 2) gives it.
 */
public final class EpisodesAdapter extends AdPresenter {
    /**
     * Adds nothing to AdPresenter: the arguments pass through unchanged, so it behaves exactly
     * like AdPresenter.
     */
    public EpisodesAdapter(Context context, AdSettings settings, AdsManager tokenManager, MovieRepository repository) {
        super(context, settings, tokenManager, repository);
    }
}
