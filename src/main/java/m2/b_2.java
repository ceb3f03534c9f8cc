// Old name of app.progress.ProgressHost, as BaseActivity implements it.
package m2;

public interface b_2 extends app.progress.ProgressHost {
    void showLoading();

    void hideLoading();

    @Override
    default void showProgress() {
        showLoading();
    }

    @Override
    default void hideProgress() {
        hideLoading();
    }
}
