/*
 * Wraps an upstream flow so that each collection passes through a Collector built with this
 * instance's variant. b creates a new Collector around the downstream collector, collects the
 * upstream with it, and returns either the suspension marker or Unit. Variants 0 to 10 are passed
 * to Collector unchanged, and any other value is passed as 11, so 12 or -1 behave exactly like 11.
 * A new Collector is made on every call, so separate collections never share one.
 */
package app.payment.creditcard;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class IndexedFlow implements O4.g_2 {

    /**
     * Forwarded to Collector on each collection; only the values 0 to 11 lead to different
     * behaviour.
     */
    public final int variant;
    public final O4.g_2 upstream;

    public IndexedFlow(O4.y_2 upstream, int variant) {
        this.variant = variant;
        this.upstream = upstream;
    }

    @Override
    public final Object b(O4.h_2 collector, k3.d_2 continuation) {
        switch (this.variant) {
            case 0: {
                Object result = this.upstream.b(new Collector(collector, 0), continuation);
                // COROUTINE_SUSPENDED must be returned unchanged so the caller's frame suspends as
                // well. Any other result means the upstream finished, and it is reported as Unit.
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            case 1: {
                Object result = this.upstream.b(new Collector(collector, 1), continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            case 2: {
                Object result = this.upstream.b(new Collector(collector, 2), continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            case 3: {
                Object result = this.upstream.b(new Collector(collector, 3), continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            case 4: {
                Object result = this.upstream.b(new Collector(collector, 4), continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            case 5: {
                Object result = this.upstream.b(new Collector(collector, 5), continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            case 6: {
                Object result = this.upstream.b(new Collector(collector, 6), continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            case 7: {
                Object result = this.upstream.b(new Collector(collector, 7), continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            case 8: {
                Object result = this.upstream.b(new Collector(collector, 8), continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            case 9: {
                Object result = this.upstream.b(new Collector(collector, 9), continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            case 10: {
                Object result = this.upstream.b(new Collector(collector, 10), continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            // Sends the constant 11 rather than this.variant, so out-of-range values are clamped
            // here.
            default: {
                Object result = this.upstream.b(new Collector(collector, 11), continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
        }
    }
}
