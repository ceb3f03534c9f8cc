package app.payment.creditcard;

/**
 * Flow collector of the detail screen: hands each value to its block (CoinCountUpdater or
 * SetLiveWallpaperAction). WallpaperDetailContinuation is its frame when the block suspends.
 */
public final class WallpaperDetailCollector implements O4.h_2 {

    public final t3.c_2 block;

    public WallpaperDetailCollector(t3.c_2 block) {
        this.block = block;
    }

    @Override
    public final Object a(Object value, k3.d_2 continuation) {
        WallpaperDetailContinuation frame;
        if (continuation instanceof WallpaperDetailContinuation
                && (((WallpaperDetailContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (WallpaperDetailContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new WallpaperDetailContinuation(this, continuation);
        }
        Object suspended = l3.a_2.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                Z4.i.g0(frame.result);
                frame.label = 1;
                if (this.block.m(value, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                Z4.i.g0(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return g3.m_2.a;
    }
}
