/*
 * Chooses a drawable transition per load: none for memory-cache hits, otherwise one shared
 * cross-fade of the configured duration.
 */
package app.image.transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

public final class CrossFadeFactory implements TransitionFactory<Drawable> {

	public final int duration;
	public CrossFadeTransition crossFadeTransition;

	public CrossFadeFactory(int duration) {
		this.duration = duration;
	}

	@Override
	@SuppressWarnings("unchecked")
	public Transition<Drawable> build(DataSource dataSource,
									  boolean isFirstResource) {
		if (dataSource == DataSource.MEMORY_CACHE) {
			return (Transition<Drawable>) NoTransition.instance;
		}

		// Created on the first non-cache load and reused for every later one, always with
		// crossFade off.
		if (crossFadeTransition == null) {
			crossFadeTransition = new CrossFadeTransition(duration, false);
		}
		return crossFadeTransition;
	}
}
