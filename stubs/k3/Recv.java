package k3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Bridge (not a library name): adapts receivers that kotlinx hands to suspend lambdas to the short-named
 * types the project casts them to (O4.h_2, L4.t_2). Producer scopes stay as they are.
 */
public final class Recv {
    public static Object of(Object receiver) {
        if (receiver instanceof FlowCollector && !(receiver instanceof O4.h_2)) {
            return O4.h_2.of((FlowCollector) receiver);
        }
        if (receiver instanceof CoroutineScope && !(receiver instanceof L4.t_2) && !(receiver instanceof SendChannel)) {
            return L4.t_2.of((CoroutineScope) receiver);
        }
        return receiver;
    }
}
