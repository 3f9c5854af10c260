/*
 * Adapts a drawable transition factory to another resource type. build asks the wrapped factory
 * for a drawable transition and returns an inner transition that, when run, wraps the incoming
 * bitmap in a BitmapDrawable using the target view's resources and delegates to it. Whatever the
 * wrapped factory decides, such as no transition for memory-cache hits, passes through unchanged.
 */
package app.image.transition;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.target.ViewTarget;

public abstract class BitmapTransitionWrapper<R>
		implements TransitionFactory<R> {

	public final TransitionFactory<Drawable> transitionFactory;

	public BitmapTransitionWrapper(CrossFadeFactory crossFadeFactory) {
		transitionFactory = crossFadeFactory;
	}

	@Override
	public final Transition<R> build(DataSource dataSource,
									 boolean isFirstResource) {

		// Asked on each build, so the data source and first-resource flag reach the wrapped
		// factory every time.
		Transition<Drawable> drawableTransition =
				transitionFactory.build(dataSource, isFirstResource);
		return new BitmapTransition(drawableTransition);
	}

	public final class BitmapTransition implements Transition<R> {

		public final Transition<Drawable> drawableTransition;

		public BitmapTransition(Transition<Drawable> drawableTransition) {
			this.drawableTransition = drawableTransition;
		}

		@Override
		public boolean transition(R current, ViewAdapter adapter) {
			// adapter must be a ViewTarget and current a Bitmap, otherwise ClassCastException.
			Resources res = ((ViewTarget) adapter).getView().getResources();
			Bitmap bitmap = (Bitmap) current;
			// The view's Resources give the drawable the screen density of the target.
			BitmapDrawable resource = new BitmapDrawable(res, bitmap);

			// The result is whatever the drawable transition reports, e.g. false when it is the
			// no-op transition.
			return drawableTransition.transition(resource, adapter);
		}
	}
}
