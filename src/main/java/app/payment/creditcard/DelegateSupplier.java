/*
 * A no-argument supplier whose result is chosen by a type code fixed at construction, all drawing
 * on one activity. Codes 0 to 5 forward to k(), g() or a() on the activity, and codes 6 to 8 build
 * or trigger helpers. Any other code creates a dispatcher and, on API 33 and above, registers it
 * with the activity. Code 8 nests a code-7 supplier, so the object it builds can report the
 * activity fully drawn later.
 */
package app.payment.creditcard;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.SavedStateViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's lazily created helpers, selected by type.
 */
public final class DelegateSupplier extends Lambda implements t3.a_2 {

    public final int type;

    public final b.m_2 activity;

    public DelegateSupplier(b.m_2 componentActivity, int i3) {
        super(0);
        this.type = i3;
        this.activity = componentActivity;
    }

    @Override
    public final Object a() {
        switch (this.type) {
            case 0:
                return this.activity.k();
            case 1:
                return this.activity.g();
            case 2:
                return this.activity.a();
            case 3:
                return this.activity.k();
            case 4:
                return this.activity.g();
            case 5:
                return this.activity.a();
            case 6:
                // Default arguments come from the launching intent's extras, or are null when the
                // activity has no intent.
                return new SavedStateViewModelFactory(this.activity.getApplication(), this.activity, this.activity.getIntent() != null ? this.activity.getIntent().getExtras() : null);
            case 7:
                this.activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 8:
                return new b.t_2(this.activity.h_3, new DelegateSupplier(this.activity, 7));
            default:
                b.m_2 componentActivity = this.activity;
                b.D_2 dispatcher = new b.D_2(new b.d_2(componentActivity, 1));
                if (Build.VERSION.SDK_INT >= 33) {
                    // The registration has to happen on the main thread.
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        // Off the main thread the registration is only posted, so the dispatcher
                        // is returned before it is registered; below API 33 it is returned without
                        // registering.
                        new Handler(Looper.getMainLooper()).post(new G.n_2(componentActivity, 2, dispatcher));
                    } else {
                        componentActivity.getClass();
                        b.g_2 observer = new b.g_2(dispatcher, componentActivity);
                        componentActivity.c.J0(observer);
                    }
                }
                return dispatcher;
        }
    }
}
