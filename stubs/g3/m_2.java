package g3;

/**
 * Stands in for kotlin.Unit as the project's own value (typed declarations need this type); real code
 * only receives it as an ignored result.
 */
public final class m_2 {
    public static final m_2 a = new m_2();

    private m_2() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
