package app.payment.creditcard;

/**
 * Continuation of the owner's suspending call; marks the label and re-enters the call.
 */
public final class SuspendCallContinuation2 extends m3.c_2 {

    /**
     * Holds the value this continuation is resumed with, so it is available when the call is
     * re-entered.
     */
    public Object result;

    public int label;

    public final ContinuationOwner owner;

    public SuspendCallContinuation2(ContinuationOwner owner, k3.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object n(Object obj) {
        // Store the result and set the label's sign bit before re-entering. The first argument is
        // always null here.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
