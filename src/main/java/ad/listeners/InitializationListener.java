/*
 * Receives the ads initialization-finished callback and ignores the reported list, only reading a
 * static flag from BaseActivity.
 */
package ad.listeners;

import com.weltefen.am.ui.base.BaseActivity;
import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class InitializationListener implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List list) {
        int i = BaseActivity.DEFAULT_FLAG;
    }

}
