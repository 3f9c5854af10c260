package app.cast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;

/**
 * The Cast options the manifest names: sessions start the default media receiver.
 */
public final class CastOptionsProvider implements OptionsProvider {
    public static final String DEFAULT_MEDIA_RECEIVER = "CC1AD845";

    @Override
    public CastOptions getCastOptions(Context context) {
        // Every session this app starts uses this receiver id. Only the id is set; everything else
        // keeps the builder's defaults.
        return new CastOptions.Builder().setReceiverApplicationId(DEFAULT_MEDIA_RECEIVER).build();
    }
}
