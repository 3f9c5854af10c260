// Stand-in for the Facebook SDK's ImageRequest (the code calls only its shrunk members, which the published artifact lacks, and Facebook's services can't be reached here): only its callback is used.
package com.facebook.internal;

public class ImageRequest {
    public interface Callback {
        void onCompleted(ImageResponse response);
    }
}
