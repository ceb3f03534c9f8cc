/*
 * Read-only iterator driven by `computeNext`. `hasNext` marks the state `Failed` before calling
 * it, and `computeNext` must then set `value` with `State.Ready`, or another state that ends
 * iteration. If `computeNext` throws, the iterator stays `Failed` and every later `hasNext` throws
 * `IllegalArgumentException`.
 */
package app.collection;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class AbstractIterator implements Iterator , KMappedMarker {
    public Object value;
    public State state;

    public AbstractIterator() {
        state = State.NotReady;
    }

    public abstract void computeNext();

    @Override public final boolean hasNext() {
        State state;
        if ((state = this.state) != State.Failed) {
            // Ordinal 0 answers true and ordinal 2 answers false without computing; any other
            // non-failed state, such as `NotReady`, asks `computeNext` for an element.
            switch (state.ordinal()) {
                case 0:
                    return true;

                case 2:
                    return false;
            }
            this.state = State.Failed;
            computeNext();
            return this.state == State.Ready;
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    @Override public final Object next() {
        if (hasNext()) {
            // Resetting to `NotReady` makes the following `hasNext` compute a fresh element
            // instead of returning this one again.
            state = State.NotReady;
            return value;
        }
        throw new NoSuchElementException();
    }

    @Override public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
