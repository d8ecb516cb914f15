package app.beauty

data class CreativeCost(
    val costModel: String?,
    val rate: String
) {
    /**
     * The printed label is the class name, CreativeCost.
     */
    override fun toString(): String = "CreativeCost(costModel=$costModel, rate=$rate)"
}
