/*
 * Accepts Vungle ad load results and ignores both, so neither a load nor an error causes anything
 * here.
 */
package app.moviedetails.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements LoadAdCallback {
    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, VungleException cause) {
    }
}
