package m3;

import k3.K3;
import k3.Recv;
import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda: b = create, n = invokeSuspend, and the
 * subclass's t3.c_2 m = invoke. Calls from kotlinx get their receiver and continuation adapted first.
 */
public abstract class h_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements k3.d_2 {
    public h_2(int arity, k3.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return b(Recv.of(value), K3.of(completion));
    }

    public abstract k3.d_2 b(Object value, k3.d_2 completion);

    @Override
    protected final Object invokeSuspend(Object result) {
        return n(result);
    }

    public abstract Object n(Object result);

    public Object invoke(Object receiver, Object completion) {
        return ((t3.c_2) this).m(Recv.of(receiver), K3.of((Continuation) completion));
    }
}
