// Old name of app.message.MessageHost, kept for BaseActivity's implements clause.
package p2;

public interface a_2 extends app.message.MessageHost {
}
