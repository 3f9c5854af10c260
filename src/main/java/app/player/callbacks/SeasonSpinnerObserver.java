/*
 * Reacts to the player's details by filling the episodes panel spinner and attaching the listener
 * for its selections. Kinds 0 and 7 fetch their list from the API on an io thread and deliver it
 * on the main thread; every other kind uses the seasons already in the details.
 */
package app.player.callbacks;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.weltefen.am.R;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.weltefen.am.ui.player.activities.PlayerServerSelectListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.MediaItem2;

/**
 * Fills the episodes panel's spinner once the player's details arrive. Kind 5 (serie) and 1
 * (anime) list the seasons; kind 0 (movie) loads the genres, kind 7 (channel) the categories.
 */
public final class SeasonSpinnerObserver implements Observer<MediaItem2> {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public SeasonSpinnerObserver(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onChanged(MediaItem2 media) {
        // Null details are ignored, so the spinner stays as it was.
        if (media == null) {
            return;
        }
        String code = player.settingsManager.getSettings().apiKey;
        switch (kind) {
            case 0:
                player.apiRepository.api.getGenreList(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new GenresObserver(player));
                return;
            case 7:
                player.apiRepository.api.getCategoryList(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(categories -> {
                            player.binding.spinner.setItem(categories.getGenres());
                            player.binding.spinner.setOnItemSelectedListener(new PlayerServerSelectListener(player));
                        }, Throwable::printStackTrace);
                return;
            default:
                // Any kind other than 0 and 7 reaches here, including 1 and 5; without seasons the
                // user gets a short error toast and no listener is attached.
                if (media.getSeasons() == null || media.getSeasons().isEmpty()) {
                    Toast.makeText(player, R.string.player_error, Toast.LENGTH_SHORT).show();
                    return;
                }
                player.binding.spinner.setItem(media.getSeasons());
                // The spinner starts at the player's pendingIndex.
                player.binding.spinner.setSelection(player.pendingIndex);
                // Kind 5 gets ServerItemSelectedListener; every other kind that reaches here gets
                // GenreSelectedListener.
                player.binding.spinner.setOnItemSelectedListener(kind == 5 ? new ServerItemSelectedListener(this, media)
                        : new GenreSelectedListener(player, media));
        }
    }
}
