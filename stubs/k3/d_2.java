package k3;

/** Stands in for kotlin.coroutines.Continuation; K3.of turns any real continuation into one. */
public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
