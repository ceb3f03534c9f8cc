/*
 * Continuation for one suspension inside Collector.a. On resume, n keeps the result in value and
 * calls a with null and this frame so execution picks up at label.
 */
package app.payment.creditcard;

public final class DelegatingContinuationC extends m3.c_2 {
    public Object value;
    public int label;
    public final Collector owner;

    public DelegatingContinuationC(Collector collector, k3.d_2 continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object n(Object obj) {
        this.value = obj;
        // Marks the continuation as resumed before re-entering the collector
        this.label |= 0x80000000;
        return this.owner.a(null, this);
    }
}
