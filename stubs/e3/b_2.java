// Stands in for Hilt's GeneratedComponentManager under its short name: c = generatedComponent.
package e3;

public interface b_2 {
    Object c();
}
