/*
 * Vungle load callback whose load and error handlers are both empty, so neither outcome has any
 * effect.
 */
package ads.callbacks;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallbackStub2 implements LoadAdCallback {
    @Override // com.vungle.warren.LoadAdCallback
    public final void onAdLoad(String id) {
    }

    @Override // com.vungle.warren.LoadAdCallback
    public final void onError(String id, VungleException exception) {
    }
}
