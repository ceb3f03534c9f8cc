/*
 * Forwards every call to a real MutableStateFlow, but unlike kotlinx's StateFlowImpl this wrapper
 * is neither FusibleFlow nor CancellableFlow, so buffer, conflate, flowOn and cancellable wrap it
 * instead of fusing with it.
 */
package O4;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stands in for kotlinx.coroutines.flow.StateFlowImpl (package-private, so wrapped): a real
 * MutableStateFlow behind the short names; g(expect, update) is the update loop's compare-and-set.
 */
public final class A_2 implements r_2 {
    public final MutableStateFlow delegate;

    public A_2(Object initialValue) {
        this.delegate = StateFlowKt.MutableStateFlow(initialValue);
    }

    /** The read-only view (what asStateFlow() gives). */
    public s_2 asStateFlow() {
        return new s_2(kotlinx.coroutines.flow.FlowKt.asStateFlow(delegate));
    }

    public boolean g(Object expect, Object update) {
        return delegate.compareAndSet(expect, update);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public void setValue(Object value) {
        delegate.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return delegate.compareAndSet(expect, update);
    }

    @Override
    public Object a(Object value, k3.d_2 continuation) {
        return delegate.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return delegate.tryEmit(value);
    }

    @Override
    public Object b(h_2 collector, k3.d_2 continuation) {
        return delegate.collect(collector, continuation);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }

    @Override
    public List getReplayCache() {
        return delegate.getReplayCache();
    }

    @Override
    public StateFlow getSubscriptionCount() {
        return delegate.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        delegate.resetReplayCache();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
