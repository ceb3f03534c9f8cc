// Placeholder for the image engine's component registry (only a field and parameter type of the E0
// classes; no image engine runs in this app).
package z0;

public final class b_2 {
}
