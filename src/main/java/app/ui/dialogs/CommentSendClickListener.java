/*
 * Handles the send button under an episode's comments. It reads the typed text, ignores blank
 * input, and posts the comment on the io scheduler. On the main thread it then clears the field
 * and fetches the episode's comments for the current user. The fetched comments go to the same
 * owner observer that fills the list.
 */
package app.ui.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.MovieRepository;

/**
 * The send button of an episode's comments (mode 0): posts the typed comment, then reloads the
 * comments into the same observer.
 */
public final class CommentSendClickListener implements View.OnClickListener {
    public final CommentsObserver2 owner;
    public final EditText input;
    public final Integer id;
    public final RecyclerView recyclerView;
    public final int mode;

    public CommentSendClickListener(CommentsObserver2 owner, EditText input, Integer id, RecyclerView recyclerView, int mode) {
        this.owner = owner;
        this.input = input;
        this.id = id;
        this.recyclerView = recyclerView;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        String text = input.getText().toString();
        StreamingSourcesFragment fragment = owner.holder.fragment;
        // Text that is only whitespace sends nothing. Non-blank text is posted as typed, with its
        // spaces kept.
        if (text.trim().isEmpty()) {
            return;
        }
        MovieRepository repository = fragment.movieRepository;
        // The post runs on the io scheduler and its result comes back on the main thread, so the
        // toast and setText below touch views safely.
        repository.api.addAnimeEpisodeComment(text, String.valueOf(id)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(comment -> {
                    Toast.makeText(fragment.context, "Comment added successfully", Toast.LENGTH_SHORT).show();
                    input.setText("");
                    // The reload starts only after a successful post, so the list includes the new
                    // comment. It uses the settings id of the current user.
                    repository.api.getEpisodeAnimeComments(id, fragment.settingsManager.getSettings().id).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(owner);
                }, error -> { });
    }
}
