package app.payment.creditcard;

/**
 * Flow collector of the detail screen: hands each value to its block (CoinCountUpdater or
 * SetLiveWallpaperAction), like ContinuationOwner does for the card form.
 */
public final class WallpaperDetailCollector implements O4.h_2 {

    public final t3.c_2 block;

    public WallpaperDetailCollector(t3.c_2 block) {
        this.block = block;
    }

    @Override
    public final Object a(Object value, k3.d_2 continuation) {
        return this.block.m(value, continuation);
    }
}
