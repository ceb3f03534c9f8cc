package O4;

import k3.K3;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Stands in for kotlinx.coroutines.flow.Flow: b(collector, k) is collect. */
public interface g_2 extends Flow {
    Object b(h_2 collector, k3.d_2 continuation);

    @Override
    default Object collect(FlowCollector collector, Continuation continuation) {
        return b(h_2.of(collector), K3.of(continuation));
    }
}
