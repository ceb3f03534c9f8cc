package u3;

/** Stands in for kotlin.jvm.internal.Ref.ObjectRef (final, so not extended): one mutable slot. */
public final class r_2 {
    public Object element;
}
