package app.mvi.state;

/**
 * A pair of values. The view-model factories nest them: a state pair's second is (Lazy of the
 * MutableStateFlow, read-only StateFlow); an events pair's second is an EventFlow; an actions pair's
 * second is an EventChannel. Also readable as C1.b_2 (d = first, e = second).
 */
public class ValuePair extends C1.b_2 {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
