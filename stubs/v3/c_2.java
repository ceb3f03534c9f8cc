package v3;

/** Stands in for kotlin.jvm.internal.markers.KMutableSet. */
public interface c_2 extends kotlin.jvm.internal.markers.KMutableSet {
}
