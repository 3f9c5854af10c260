package app.downloaddetails;

import androidx.lifecycle.ViewModel;

/**
 * The details of one download.
 */
public class DownloadDetailViewModel extends ViewModel {
    /**
     * Lives as long as the view model, so the stats outlast a configuration change.
     */
    public final DownloadStatsObservable stats = new DownloadStatsObservable();
}
