// Stands in for the context-available listener group under its short name: hands each call on
// to app.payment.creditcard.ActivityContextListener of the same kind.
package I1;

import android.content.Context;

import app.base.BaseActivity;
import app.payment.creditcard.ActivityContextListener;

public final class z_2 implements c.b_2 {
    private final ActivityContextListener listener;

    public z_2(BaseActivity activity, int kind) {
        this.listener = new ActivityContextListener(activity, kind);
    }

    @Override
    public void a(Context context) {
        listener.a(context);
    }
}
