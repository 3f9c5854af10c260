/*
 * Appodeal initialization callback that, once initialization finishes, reads
 * AnimeDetailsActivity.REQUEST_CODE into a local and does nothing with the list it receives.
 */
package app.ui.dialogs;

import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class InitializationCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List list) {
        int requestCode = AnimeDetailsActivity.REQUEST_CODE;
    }
}
