/*
 * On click, the episode whose id is the resume record's episodeId is fetched with the user's
 * token. The response is then handed to AnimeDetailsActivity.startPlayer along with the record and
 * the media item.
 */
package app.ui.dialogs;

import android.view.View;

import com.weltefen.am.ui.animes.AnimeDetailsActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.AnimeDetails;
import media.MediaItem2;

/** The anime screen's resume button (kind 0): fetches the episode and plays it from the record. */
public final class ResumeClickListener implements View.OnClickListener {
    public final int kind;
    public final AnimeDetailsActivity activity;
    public final MediaItem2 media;
    public final AnimeDetails resume;

    public ResumeClickListener(int kind, AnimeDetailsActivity activity, MediaItem2 media, AnimeDetails resume) {
        this.kind = kind;
        this.activity = activity;
        this.media = media;
        this.resume = resume;
    }

    @Override
    public void onClick(View view) {
        // episodeId is turned into a String for getEpisode. The request runs on the IO scheduler,
        // and observeOn moves delivery to the Android main thread, so startPlayer runs there.
        activity.repository.getEpisode(String.valueOf(resume.episodeId), activity.settingsManager.getSettings().token)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> AnimeDetailsActivity.startPlayer(activity, resume, response, media), error -> { });
    }
}
