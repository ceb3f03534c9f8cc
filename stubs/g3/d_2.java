package g3;

/** Stands in for kotlin.Lazy. */
public interface d_2 extends kotlin.Lazy {
}
