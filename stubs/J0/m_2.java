// Placeholder for the image engine's decode options (only a field and parameter type of the E0
// classes; no image engine runs in this app).
package J0;

public final class m_2 {
}
