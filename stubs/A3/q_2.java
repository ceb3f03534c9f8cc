package A3;

/** Stands in for kotlin.reflect.KProperty. */
public interface q_2 extends kotlin.reflect.KProperty {
}
