// Stands in for okio.ByteString (a real subclass); f is the empty string.
package i5;

import okio.ByteString;

public class k_2 extends ByteString {
    public static final k_2 f = new k_2(new byte[0]);

    public k_2(byte[] data) {
        super(data);
    }
}
