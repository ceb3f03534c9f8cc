// Old name of app.message.MessageDelegate; a = showFormattedMessage, V = showMessage.
package p2;

public final class c_2 extends app.message.MessageDelegate {
    public void a(int resId, int status, Object[] args) {
        showFormattedMessage(resId, status, args);
    }

    public void V(int status, String text) {
        showMessage(status, text);
    }
}
