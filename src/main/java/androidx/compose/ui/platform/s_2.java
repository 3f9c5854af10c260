package androidx.compose.ui.platform;

import app.dialog.LoadingDialog;
import app.util2.AppConstants;
import settings.AdSettings;

/** The app's outline that hands the configured resolver key to the link extractor. */
public final class s_2 {
    public static void j(AdSettings settings) {
        String key = settings.getConfig().getResolverKey();
        // A null or empty key keeps the previous resolverKey, but resolverBase is overwritten on
        // every call.
        if (key != null && !key.isEmpty()) {
            LoadingDialog.resolverKey = key;
        }
        LoadingDialog.resolverBase = AppConstants.googleClientId;
    }
}
