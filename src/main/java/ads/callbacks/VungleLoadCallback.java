package ads.callbacks;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle load callback that ignores all events.
 */
public final class VungleLoadCallback implements LoadAdCallback {

    /**
     * Both results are ignored, so a failed load is silent here.
     */
    @Override
    public void onAdLoad(String s) { }

    @Override
    public void onError(String s, VungleException exception) { }
}
