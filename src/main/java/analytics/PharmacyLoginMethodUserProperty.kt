/*
 * User property under the key "pharmacy_login_method". The value may be left out at construction,
 * which uses the parameter's default instead. Equality and hashCode both rely solely on the value.
 */
package analytics

import tracking.UserPropertyContract.UserProperty

class PharmacyLoginMethodUserProperty(override val value: String = "") : UserProperty {

    override val key: String = "pharmacy_login_method"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PharmacyLoginMethodUserProperty) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "FirebaseStateUserPropertyPharmacyLoginMethod(value=$value)"
    }
}
