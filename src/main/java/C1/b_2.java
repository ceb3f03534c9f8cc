package C1;

/**
 * The app's pair under its short name (d = first, e = second); app.mvi.state.ValuePair extends it.
 */
public class b_2 {
    public final Object d;
    public final Object e;

    public b_2(Object first, Object second) {
        this.d = first;
        this.e = second;
    }

    /** Posts an event to the pair's EventFlow (an events pair from a3.a_2.v). */
    public final void post(Object event) {
        ((app.mvi.event.EventFlow) e).post(event);
    }
}
