/*
 * invokeSuspend is final here, so subclasses implement only n.
 */
package m3;

/** Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl: n(result) is invokeSuspend. */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements k3.d_2 {
    public c_2(k3.d_2 completion) {
        super(completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return n(result);
    }

    public abstract Object n(Object result);
}
