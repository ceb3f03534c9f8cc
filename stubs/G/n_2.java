// Stands in for the activity's posted-Runnable group under its short name. Kind 2 registers the
// back dispatcher's observer on the main thread (only app.payment.creditcard.DelegateSupplier's
// library case posts it).
package G;

public final class n_2 implements Runnable {
    private final b.m_2 activity;
    private final int kind;
    private final b.D_2 dispatcher;

    public n_2(b.m_2 activity, int kind, b.D_2 dispatcher) {
        this.activity = activity;
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        if (kind == 2) {
            b.m_2.c.J0(new b.g_2(dispatcher, activity));
        }
    }
}
