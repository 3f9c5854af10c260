/*
 * Builds a transition from a resource's data source and whether it is the first.
 */
package app.image.transition;

import com.bumptech.glide.load.DataSource;

public interface TransitionFactory<R> {
	Transition<R> build(DataSource dataSource,
						boolean isFirstResource);
}
