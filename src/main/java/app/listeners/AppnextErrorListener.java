package app.listeners;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

/** Appnext rewarded-video error of a season page: tells the user the ad did not load. */
public final class AppnextErrorListener implements OnAdError {
    public final SeasonFragment.SeasonAdapter owner;

    public AppnextErrorListener(SeasonFragment.SeasonAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void adError(String error) {
        // The SDK's error text is shown as is; owner.outer supplies the context, so owner must not
        // be null.
        Toast.makeText(owner.outer.context, error, Toast.LENGTH_SHORT).show();
    }
}
