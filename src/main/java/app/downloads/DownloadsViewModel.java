package app.downloads;

import androidx.lifecycle.ViewModel;

/**
 * The text the downloads lists are filtered by (CallbackAdapter.test); null shows every download.
 */
public class DownloadsViewModel extends ViewModel {
    /**
     * Both lists read this through the activity-scoped view model.
     */
    public String searchQuery;
}
