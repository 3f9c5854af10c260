/*
 * Observer whose onNext writes the first returned episode's name into the screen's resumeTitle
 * view; subscription, errors and completion change nothing.
 */
package com.weltefen.am.ui.animes;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import media.AnimeDetails;
import responses.CommentsResponse;

/** The episode of the anime screen's resume row, once fetched: its name titles the row. */
public final class ResumeEpisodeCallback implements Observer<CommentsResponse> {
    public final AnimeDetailsActivity activity;
    public final AnimeDetails resume;

    public ResumeEpisodeCallback(AnimeDetailsActivity activity, AnimeDetails resume) {
        this.activity = activity;
        this.resume = resume;
    }

    @Override
    public void onNext(CommentsResponse response) {
        // An empty or missing episode list leaves the title as it was; the view is set directly,
        // so results must arrive on the main thread.
        if (response.getEpisodes() != null && !response.getEpisodes().isEmpty()) {
            activity.binding.resumeTitle.setText(response.getEpisodes().get(0).getName());
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
