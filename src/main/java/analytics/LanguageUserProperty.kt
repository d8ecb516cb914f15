/*
 * User property under the key "language" carrying a string value. Equality is decided by the value
 * alone, and the hash code is the value's hash, keeping hash-based collections consistent.
 */
package analytics

import tracking.UserPropertyContract.UserProperty

class LanguageUserProperty(override val value: String) : UserProperty {

    override val key: String = "language"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LanguageUserProperty) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "FirebaseStateUserPropertyLanguage(value=$value)"
    }
}
