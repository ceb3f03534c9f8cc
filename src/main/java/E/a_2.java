// Stands in for the Runnable group under its short name. Kind 2 adapts the density of the given
// resources (AutoSize).
package E;

import android.content.res.Resources;

import me.jessyan.autosize.AutoSizeCompat;

public final class a_2 implements Runnable {
    private final int kind;
    private final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 2) {
            AutoSizeCompat.autoConvertDensityOfGlobal((Resources) target);
        }
    }
}
