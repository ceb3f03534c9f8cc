package i2;

/** The app's base view model under its short name; the same role as app.mvi.base.BaseViewModel. */
public abstract class a_2 extends app.mvi.base.BaseViewModel {
}
