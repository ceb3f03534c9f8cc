package O4;

import k3.K3;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Stands in for kotlinx.coroutines.flow.MutableStateFlow (a = emit). */
public interface r_2 extends y_2, h_2, MutableStateFlow {
    @Override
    default Object emit(Object value, Continuation continuation) {
        return a(value, K3.of(continuation));
    }
}
