/*
 * Wraps a name's text so it can serve as a map key or set member: equals and hashCode use only
 * identifier, so instances with the same text are equal.
 */
package common;

/**
 * A declaration name, compared by its text.
 */
public final class Name {
    public final String identifier;

    public Name(String identifier) {
        this.identifier = identifier;
    }

    @Override public boolean equals(Object other) {
        return other instanceof Name && identifier.equals(((Name) other).identifier);
    }

    @Override public int hashCode() {
        return identifier.hashCode();
    }

    @Override public String toString() {
        return identifier;
    }
}
