package t3;

/** Stands in for kotlin.jvm.functions.Function0: a() is invoke(), so instances are real Function0s. */
public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
