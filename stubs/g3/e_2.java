package g3;

/** Stands in for kotlin.LazyThreadSafetyMode (only NONE is used); Z4.g_2.z maps it to the real enum by name. */
public enum e_2 {
    NONE
}
