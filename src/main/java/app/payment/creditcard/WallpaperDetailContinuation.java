/*
 * Continuation for WallpaperDetailCollector that holds the resumed result and a label, then
 * re-enters the collector's a with itself.
 */
package app.payment.creditcard;

public final class WallpaperDetailContinuation extends m3.c_2 {
    public Object result;
    public int label;
    public final WallpaperDetailCollector owner;

    public WallpaperDetailContinuation(WallpaperDetailCollector owner, k3.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // The top bit of label is set on every resume, keeping the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
