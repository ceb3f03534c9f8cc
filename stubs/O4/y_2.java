package O4;

import k3.K3;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** Stands in for kotlinx.coroutines.flow.StateFlow. */
public interface y_2 extends g_2, StateFlow {
    @Override
    default Object collect(FlowCollector collector, Continuation continuation) {
        return b(h_2.of(collector), K3.of(continuation));
    }
}
