package torrent;

import androidx.fragment.app.Fragment;

/** An item's details page. */
public class TorrentInfoFragment extends Fragment {
    /**
     * Static, so one count is shared by every instance of the page.
     */
    public static int counter;
}
