/*
 * Holds a Name paired with a signature string, with equality, hashing and text form based on both
 * fields.
 */
package app.reporting;

import common.Name;
import kotlin.jvm.internal.Intrinsics;

public final class NameAndSignature {
    public final Name name;
    public final String signature;

    /**
     * Only the signature is checked for null here; the name is stored as given.
     */
    public NameAndSignature(Name name, String signature) {
        Intrinsics.checkNotNullParameter(signature, "signature");
        this.name = name;
        this.signature = signature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameAndSignature)) {
            return false;
        }
        NameAndSignature nameAndSignature = (NameAndSignature) obj;
        // Intrinsics.areEqual compares with equals and treats two null names as equal.
        if (!Intrinsics.areEqual(this.name, nameAndSignature.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signature, nameAndSignature.signature)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name hash is multiplied by 31 and the signature hash is added, so hashes 1 and 2
        // give 33.
        return this.signature.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NameAndSignature(name=" + this.name + ", signature=" + this.signature + ')';
    }
}
