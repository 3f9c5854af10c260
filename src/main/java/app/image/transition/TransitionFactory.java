package app.image.transition;

import data.DataSource;

/**
 * Picks a transition for each load from the data source and the first-resource flag.
 */
public interface TransitionFactory<R> {
	Transition<R> build(DataSource dataSource,
						boolean isFirstResource);
}
