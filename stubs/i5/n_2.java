// Stands in for okio.FileSystem: l = source(path); a = FileSystem.SYSTEM.
package i5;

import java.io.IOException;
import okio.FileSystem;

public class n_2 {
    public static final u_2 a = new u_2();

    public final FileSystem real;

    public n_2(FileSystem real) {
        this.real = real;
    }

    /**
     * Declares no IOException, unlike FileSystem.source.
     */
    public H_2 l(y_2 path) {
        try {
            return H_2.of(real.source(path.real));
        } catch (IOException e) {
            throw U4.Rethrow.of(e);
        }
    }
}
