// Placeholder for the image engine's event listener (only a field and parameter type of the E0
// classes; no image engine runs in this app).
package z0;

public final class c_2 {
}
