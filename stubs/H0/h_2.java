// Stands in for com.squareup.moshi.Moshi.Builder (kind 2: an empty builder).
package H0;

import com.squareup.moshi.Moshi;

public final class h_2 {
    public final Moshi.Builder real = new Moshi.Builder();

    public h_2(int kind) {
    }
}
