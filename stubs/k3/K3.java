package k3;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Bridge (not a library name): turns a continuation handed in by kotlinx into a k3.d_2. The wrapper is a
 * real ContinuationImpl, so kotlinx intercepts and resumes it on its dispatcher and it passes the
 * result straight on to the wrapped continuation.
 */
public final class K3 {
    public static d_2 of(Continuation continuation) {
        if (continuation == null || continuation instanceof d_2) {
            return (d_2) continuation;
        }
        return new PassThrough(continuation);
    }

    static final class PassThrough extends ContinuationImpl implements d_2 {
        PassThrough(Continuation completion) {
            super(completion);
        }

        @Override
        protected Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            return result;
        }
    }
}
