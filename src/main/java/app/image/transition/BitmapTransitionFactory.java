/*
 * Bitmap-typed wrapper that lets a drawable cross-fade factory run on decoded bitmaps.
 */
package app.image.transition;

import android.graphics.Bitmap;

public final class BitmapTransitionFactory
		extends BitmapTransitionWrapper<Bitmap> {

	public BitmapTransitionFactory(CrossFadeFactory factory) {
		super(factory);
	}
}
