// Stand-in for Facebook Login's ProfilePictureView: a(view, response) shows the fetched picture.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.internal.ImageResponse;

/**
 * An ImageView here, while the SDK's ProfilePictureView is a FrameLayout.
 */
public class ProfilePictureView extends ImageView {
    public ProfilePictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(ProfilePictureView view, ImageResponse response) {
        if (response != null && response.getBitmap() != null) {
            view.setImageBitmap(response.getBitmap());
        }
    }
}
