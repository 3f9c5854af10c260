/*
 * States an AbstractIterator moves through while computing elements.
 */
package app.collections;

public enum State {
    Ready,
    NotReady,
    Done,
    Failed
}
