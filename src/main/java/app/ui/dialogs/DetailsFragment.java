package app.ui.dialogs;

import androidx.fragment.app.Fragment;

public class DetailsFragment extends Fragment {
    public final class DetailsItemAdapter {
    }
    public final class DetailsFavoriteCallback {
    }
}
