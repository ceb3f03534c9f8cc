// Stands in for okio.ByteString.encodeUtf8.
package w4;

import i5.k_2;
import okio.ByteString;

public final class d_2 {
    /**
     * Copies the result into a k_2.
     */
    public static k_2 x(String s) {
        return new k_2(ByteString.encodeUtf8(s).toByteArray());
    }
}
