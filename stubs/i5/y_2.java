// Stands in for okio.Path.
package i5;

import okio.Path;

/**
 * Wraps okio's Path instead of being one.
 */
public final class y_2 {
    public final Path real;

    public y_2(Path real) {
        this.real = real;
    }

    public static y_2 get(String path) {
        return new y_2(Path.get(path));
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
