package L4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Stands in for kotlinx.coroutines.CoroutineScope; of() adapts a real scope (k3.Recv passes only foreign ones). */
public interface t_2 extends CoroutineScope {
    static t_2 of(CoroutineScope scope) {
        return new Scope(scope);
    }

    final class Scope implements t_2 {
        public final CoroutineScope scope;

        Scope(CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }
    }
}
