// Stands in for okio's JVM system file system (the type of FileSystem.SYSTEM).
package i5;

import okio.FileSystem;

public final class u_2 extends n_2 {
    public u_2() {
        super(FileSystem.SYSTEM);
    }
}
