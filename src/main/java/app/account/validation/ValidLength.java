/*
 * Validation result that carries a character count. Two results are equal exactly when their
 * counts match, and the count itself is the hash code, so equal objects always hash alike.
 */
package app.account.validation;

import events.ToStringHelper;

public final class ValidLength extends ValidationResult {
    public final int totalCharacters;

    public ValidLength(int totalCharacters) {
        this.totalCharacters = totalCharacters;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // The instanceof test also rejects null, so equals(null) returns false without a separate
        // check.
        if (!(other instanceof ValidLength)) {
            return false;
        }

        ValidLength that = (ValidLength) other;
        return this.totalCharacters == that.totalCharacters;
    }

    @Override
    public int hashCode() {
        return this.totalCharacters;
    }

    @Override
    public String toString() {
        return ToStringHelper.appendAndBuild(new StringBuilder().append("ValidLength(totalCharacters="), this.totalCharacters, ")");
    }
}
