// Stand-in for Google Cast's OptionsProvider: the app class named in the manifest that gives the Cast options.
package com.google.android.gms.cast.framework;

import android.content.Context;

public interface OptionsProvider {
    CastOptions getCastOptions(Context context);
}
