/*
 * Each LiveData emission goes to one ResumeEpisodeCallback, built in the constructor from the
 * activity and resume record, through its onNext.
 */
package app.ui.dialogs;

import androidx.lifecycle.Observer;

import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.weltefen.am.ui.animes.ResumeEpisodeCallback;

import media.AnimeDetails;
import responses.CommentsResponse;

/** The resume row's episode read through LiveData (kind 0: the anime screen). */
public final class ResumeEpisodeObserver implements Observer<CommentsResponse> {
    public final int kind;
    public final ResumeEpisodeCallback callback;

    public ResumeEpisodeObserver(int kind, AnimeDetailsActivity activity, AnimeDetails resume) {
        this.kind = kind;
        this.callback = new ResumeEpisodeCallback(activity, resume);
    }

    @Override
    public void onChanged(CommentsResponse response) {
        // A null value set on the LiveData is skipped, so callback.onNext never receives null.
        if (response != null) {
            callback.onNext(response);
        }
    }
}
