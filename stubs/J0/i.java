// Placeholder for the image engine's request (only a field and parameter type of the E0 classes; no
// image engine runs in this app).
package J0;

public final class i {
}
