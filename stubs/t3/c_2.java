package t3;

/** Stands in for kotlin.jvm.functions.Function2: m(p1, p2) is invoke(p1, p2), so instances are real Function2s. */
public interface c_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object m(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return m(p1, p2);
    }
}
