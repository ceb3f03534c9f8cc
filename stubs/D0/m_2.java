// Placeholder for the image engine's source fetch result (only a field and parameter type of the E0
// classes; no image engine runs in this app).
package D0;

public final class m_2 {
}
