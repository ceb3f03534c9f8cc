// Stands in for androidx.lifecycle.DefaultLifecycleObserver under its short name: g = onStart,
// f = onStop.
package androidx.lifecycle;

public interface f_2 extends DefaultLifecycleObserver {
    void f(y_2 owner);

    void g(y_2 owner);

    @Override
    default void onStart(LifecycleOwner owner) {
        g(y_2.of(owner));
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        f(y_2.of(owner));
    }
}
