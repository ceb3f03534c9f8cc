// Stands in for androidx.lifecycle.LifecycleOwner under its short name.
package androidx.lifecycle;

public interface y_2 extends LifecycleOwner {

    /** The owner itself when it already has this type, else a view of its lifecycle. */
    static y_2 of(LifecycleOwner owner) {
        return owner instanceof y_2 ? (y_2) owner : owner::getLifecycle;
    }
}
