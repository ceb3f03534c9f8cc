// Old name of the screen role (app.screen.ScreenHost extends it); BaseActivity implements it as a marker.
package g2;

public interface a_2 {
}
