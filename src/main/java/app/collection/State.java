package app.collection;

/**
 * Iterator states; AbstractIterator relies on this order (Ready first, Done third).
 */
public enum State {
    Ready,
    NotReady,
    Done,
    Failed
}
