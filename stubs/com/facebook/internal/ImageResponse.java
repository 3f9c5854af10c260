// Stand-in for the Facebook SDK's ImageResponse (the code calls only its shrunk members, which the published artifact lacks, and Facebook's services can't be reached here): a fetched picture (none is fetched here, so none is ever made).
package com.facebook.internal;

import android.graphics.Bitmap;

public class ImageResponse {
    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }
}
