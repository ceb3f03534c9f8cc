// Old name of app.progress.ProgressViewModel, as BaseActivity uses it: i = show, e = hide.
package m2;

public final class j extends app.progress.ProgressViewModel {
    public j(app.progress.ProgressOwner owner) {
        super(owner);
    }

    public void i() {
        showProgress();
    }

    public void e() {
        hideProgress();
    }
}
