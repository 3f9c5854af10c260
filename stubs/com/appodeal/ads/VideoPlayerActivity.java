// Stand-in for the Appodeal video screen (not served here): a plain activity; its internal hook does nothing.
package com.appodeal.ads;

import android.app.Activity;

public class VideoPlayerActivity extends Activity {
    public static void a(VideoPlayerActivity activity) {
    }
}
