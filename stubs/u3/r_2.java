package u3;

/** Stands in for kotlin.jvm.internal.Ref.ObjectRef (final, so not extended): only a field type here. */
public final class r_2 {
}
