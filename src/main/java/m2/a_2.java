// Old name of app.progress.ProgressOwner, as BaseActivity and the loading-dialog slot (a3.a_2.b) use it.
package m2;

public interface a_2 extends app.progress.ProgressOwner {
    g0.o_2 getLoadingDialog();

    @Override
    default g0.o_2 dispatcher() {
        return getLoadingDialog();
    }
}
