/*
 * Shared no-op transition plus a factory that hands out that same instance for every data source.
 */
package app.image.transition;

import com.bumptech.glide.load.DataSource;

public final class NoTransition<R> implements Transition<R> {
	public static final NoTransition<?> instance = new NoTransition<>();

	public static final NoTransitionFactory<?> factory =
			new NoTransitionFactory<>();

	@Override
	public boolean transition(R current, ViewAdapter adapter) {
		// False reports that this transition changed nothing on the view.
		return false;
	}

	public static final class NoTransitionFactory<R>
			implements TransitionFactory<R> {

		@Override
		@SuppressWarnings("unchecked")
		public Transition<R> build(DataSource dataSource,
								   boolean isFirstResource) {
			// The unchecked cast holds because the transition never touches its resource.
			return (Transition<R>) instance;
		}
	}

}
