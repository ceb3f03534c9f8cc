// Old name of app.insets.WindowInsetsPadding (which implements it), as BaseActivity.onContentPadding takes it.
package r2;

public interface a_2 {
}
