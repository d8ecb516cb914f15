/*
 * User property under the key "opt_in_date". The value can be omitted at construction, in which
 * case it takes the parameter's default. Equality and hashCode both depend only on the value.
 */
package analytics

import tracking.UserPropertyContract.UserProperty

class OptInDateUserProperty(override val value: String = "") : UserProperty {

    override val key: String = "opt_in_date"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptInDateUserProperty) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "FirebaseStateUserPropertyOptInDate(value=$value)"
    }
}
