/*
 * Unlike kotlinx's ReadonlyStateFlow, this is not FusibleFlow or CancellableFlow, so buffer,
 * flowOn and cancellable wrap it.
 */
package O4;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** Stands in for kotlinx.coroutines.flow.ReadonlyStateFlow (what asStateFlow() returns): wraps a real StateFlow. */
public final class s_2 implements y_2 {
    public final StateFlow delegate;

    public s_2(StateFlow delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public List getReplayCache() {
        return delegate.getReplayCache();
    }

    @Override
    public Object b(h_2 collector, k3.d_2 continuation) {
        return delegate.collect(collector, continuation);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }
}
