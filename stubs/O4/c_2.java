/*
 * Unlike kotlinx's ChannelAsFlow, this is not a FusibleFlow, so buffer and flowOn cannot fuse into
 * it.
 */
package O4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Stands in for kotlinx.coroutines.flow.ChannelAsFlow (what receiveAsFlow() returns): wraps a real Flow. */
public final class c_2 implements g_2 {
    public final Flow delegate;

    public c_2(Flow delegate) {
        this.delegate = delegate;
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
