// Stands in for androidx.lifecycle.ProcessLifecycleOwner under its short name: k = the process
// owner, h its lifecycle registry, whose J0 adds an observer.
package androidx.lifecycle;

public final class I_2 {
    public static final I_2 k = new I_2();

    public final Registry h = new Registry();

    private I_2() {
    }

    public static final class Registry {
        public final void J0(Object observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleObserver) observer);
        }
    }
}
