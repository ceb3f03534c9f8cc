/*
 * Continuation for DecodeTask that stores the resumed value, flags the resume and re-enters the
 * task's run.
 */
package app.image;

public final class SuspendContinuation extends m3.c_2
{
    public kotlinx.coroutines.sync.Semaphore dispatcher;
    public final DecodeTask owner;
    public Object result;
    public int stateFlags;
    public Object value;

    public SuspendContinuation(DecodeTask owner, k3.d_2 d)
    {
        super(d);
        this.owner = owner;
    }

    @Override
    public final Object n(Object obj)
    {
        // The resumed value is saved before re-entry so owner.run can read it from this object.
        value = obj;
        // marks the call as resumed for the owner's state machine
        stateFlags |= 0x80000000;
        return owner.run(this);
    }
}
