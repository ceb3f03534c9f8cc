// Stands in for androidx.lifecycle.ProcessLifecycleOwner's lifecycle under its short name: Registry.J0
// adds an observer (only the library cases of app.payment.creditcard.DelegateSupplier use it).
package androidx.lifecycle;

public final class I_2 {
    private I_2() {
    }

    public static final class Registry {
        public final void J0(Object observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleObserver) observer);
        }
    }
}
