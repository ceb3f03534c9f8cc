// Stands in for androidx.appcompat.app.AppCompatDelegate under its short name: wraps the real
// delegate. b = installViewFactory; e = the delegate's onCreate, which AppCompatActivity's own
// context listener has already run, so it does nothing here.
package h;

import androidx.appcompat.app.AppCompatDelegate;

public final class m_2 {
    public final AppCompatDelegate delegate;

    public m_2(AppCompatDelegate delegate) {
        this.delegate = delegate;
    }

    public final void b() {
        delegate.installViewFactory();
    }

    public final void e() {
    }
}
