/*
 * Serves two roles for one video. As an AdMob OnUserEarnedRewardListener it calls
 * AdErrorTag.saveItem when a reward is earned. As an RxJava Action, its run method inserts the
 * video directly into the repository's movieDao. The two paths are separate entry points, and
 * neither calls the other.
 */
package app.ads3;

import app.ads3.ConstantsHolder.AdErrorTag;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import io.reactivex.rxjava3.functions.Action;
import media.AnimeDetails;
import repository.MovieRepository;
import timber.log.Timber;

public final class RewardSaveTask implements Action, OnUserEarnedRewardListener {
    public final AnimeDetails item;
    public final AdErrorTag adErrorTag;

    public RewardSaveTask(AdErrorTag adErrorTag, AnimeDetails animeDetails) {
        this.adErrorTag = adErrorTag;
        this.item = animeDetails;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        this.adErrorTag.saveItem(this.item);
    }

    @Override
    public final void run() {
        MovieRepository movieRepository = this.adErrorTag.constants.movieRepository;
        // Calling getClass makes a null repository fail here with NullPointerException, before
        // anything is logged or inserted.
        movieRepository.getClass();
        Timber.d("Removing %s to database", this.item.getTitle());
        movieRepository.movieDao.insert(this.item);
    }
}
