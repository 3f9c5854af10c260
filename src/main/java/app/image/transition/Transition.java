/*
 * One transition applied to a resource and a view adapter, returning whether it acted.
 */
package app.image.transition;

public interface Transition<R> {

  boolean transition(R current, ViewAdapter adapter);

  interface ViewAdapter {
  }
}
