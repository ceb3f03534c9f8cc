// Stands in for androidx.lifecycle.LifecycleOwner under its short name.
package androidx.lifecycle;

public interface y_2 extends LifecycleOwner {

    /** A view of the owner's lifecycle (no class implements this type). */
    static y_2 of(LifecycleOwner owner) {
        return owner::getLifecycle;
    }
}
