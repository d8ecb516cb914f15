/*
 * Holds a shipping type and cost; toString matches the default data-class format.
 */
package app.productlist

data class ShippingOption(val type: String, val cost: String) {

    override fun toString(): String =
        "ShippingOption(type=$type, cost=$cost)"

}
