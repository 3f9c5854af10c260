package details;

import androidx.fragment.app.Fragment;

import media.MediaItem2;
import repository.MovieRepository;

/** A title's details page: its record is kept on the device (CallbackHandler kind 3 saves it). */
public class MediaDetailsFragment extends Fragment {
    public MovieRepository repository;
    /**
     * The title this page shows and stores.
     */
    public MediaItem2 record;

    public final class ActionCallback {
        /**
         * Lets code that holds only the callback reach the fragment.
         */
        public final MediaDetailsFragment this$0 = MediaDetailsFragment.this;
    }
}
