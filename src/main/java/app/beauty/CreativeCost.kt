package app.beauty

data class CreativeCost2(
    val costModel: String?,
    val rate: String
) {
    /**
     * The printed label is CreativeCost, without the trailing 2.
     */
    override fun toString(): String = "CreativeCost(costModel=$costModel, rate=$rate)"
}
