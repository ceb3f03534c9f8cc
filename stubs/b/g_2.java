// Placeholder for ComponentActivity's observer that links the back dispatcher to the platform
// back-invoked callbacks (API 33, absent from activity 1.3.1, so it does nothing). Only
// app.payment.creditcard.DelegateSupplier's library case names it.
package b;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class g_2 implements LifecycleEventObserver {
    public g_2(D_2 dispatcher, m_2 activity) {
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    }
}
