/*
 * Holds a shared instance slot and a cache size budget derived from the VM's maximum heap.
 */
package app.image.cache;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class ImageCache {
    public static ImageCache instance;
    /**
     * Heap limit in kilobytes, then divided by 8; a 256 MB heap gives 262144 / 8 = 32768 KB.
     */
    public static final int maxSize = (int)
            (Runtime.getRuntime().maxMemory() / 1024) / 8; // 1/8 of max memory

    public ImageCache() {
        new HashMap<>();
        new HashMap<>();
        new Handler(Looper.getMainLooper());
        new BitmapFactory.Options();

    }
}
