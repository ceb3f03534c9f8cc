package t3;

/** Stands in for kotlin.jvm.functions.Function1: o(p) is invoke(p), so instances are real Function1s. */
public interface b_2 extends kotlin.jvm.functions.Function1 {
    Object o(Object p);

    @Override
    default Object invoke(Object p) {
        return o(p);
    }
}
