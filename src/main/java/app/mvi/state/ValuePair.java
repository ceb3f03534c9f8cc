package app.mvi.state;

/**
 * A pair of values. The view-model factories nest them: a state pair's second is (Lazy of the
 * MutableStateFlow, read-only StateFlow); an events pair's second is an EventFlow; an actions pair's
 * second is an EventChannel.
 */
public class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** Posts an event to the pair's EventFlow (an events pair from a3.a_2.v). */
    public final void post(Object event) {
        ((app.mvi.event.EventFlow) second).post(event);
    }
}
