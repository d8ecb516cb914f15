package app.productlist

data class Shipping(val type: String, val cost: String) {

    /**
     * Same format a data class generates by default.
     */
    override fun toString(): String =
        "Shipping(type=$type, cost=$cost)"

}
