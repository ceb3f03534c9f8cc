package C;

/** App's event channel under its short name: J(element) sends (trySend) an action. app.mvi.channel.EventChannel extends it. */
public abstract class j {
    public abstract void J(Object element);
}
