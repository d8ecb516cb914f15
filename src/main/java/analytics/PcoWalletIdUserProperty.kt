/*
 * User property under the key "pc_optimum_wallet_id" holding a string value. Equality checks only
 * the value, and hashCode returns the value's hash, so equal properties always share a hash.
 */
package analytics

import tracking.UserPropertyContract.UserProperty

class PcoWalletIdUserProperty(override val value: String) : UserProperty {

    override val key: String = "pc_optimum_wallet_id"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PcoWalletIdUserProperty) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "FirebaseStateUserPropertyPCOWalletId(value=$value)"
    }
}
