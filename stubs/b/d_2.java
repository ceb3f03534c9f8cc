// Placeholder for ComponentActivity's back-press fallback Runnable (kind 1 = the activity's
// default back handling: finish). Only app.payment.creditcard.DelegateSupplier's library case
// names it.
package b;

import android.app.Activity;

public final class d_2 implements Runnable {
    private final m_2 activity;
    private final int kind;

    public d_2(m_2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((Activity) activity).finish();
        }
    }
}
