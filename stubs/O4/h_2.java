package O4;

import k3.K3;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Stands in for kotlinx.coroutines.flow.FlowCollector: a(value, k) is emit. */
public interface h_2 extends FlowCollector {
    Object a(Object value, k3.d_2 continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return a(value, K3.of(continuation));
    }

    static h_2 of(FlowCollector collector) {
        if (collector == null || collector instanceof h_2) {
            return (h_2) collector;
        }
        return (value, continuation) -> collector.emit(value, continuation);
    }
}
