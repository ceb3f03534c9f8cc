// Stands in for okhttp3.Protocol (same constant names).
package U4;

public enum E_2 {
    HTTP_1_0, HTTP_1_1, SPDY_3, HTTP_2, H2_PRIOR_KNOWLEDGE, QUIC
}
