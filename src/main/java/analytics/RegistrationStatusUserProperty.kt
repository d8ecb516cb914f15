/*
 * User property under the key "registration_status" carrying a string value. Two instances are
 * equal whenever their values are equal, and hashCode delegates to the value so equality and
 * hashing remain consistent.
 */
package analytics

import tracking.UserPropertyContract.UserProperty

class RegistrationStatusUserProperty(override val value: String) : UserProperty {

    override val key: String = "registration_status"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegistrationStatusUserProperty) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "FirebaseStateUserPropertyRegistrationStatus(value=$value)"
    }
}
