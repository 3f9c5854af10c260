package androidx.appcompat.app;

import android.content.Intent;
import android.os.Bundle;

// The app's own shared code that the shrinker placed in this package (not appcompat code).
public final class m_2 {
    // Puts the extra and returns a new Bundle for the request headers.
    public static Bundle e(Intent intent, String key, String value) {
        // The extra replaces any earlier value under key. The returned bundle always starts empty.
        intent.putExtra(key, value);
        return new Bundle();
    }
}
