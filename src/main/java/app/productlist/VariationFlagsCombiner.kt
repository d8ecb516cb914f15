/*
 * Folds four Boolean placement flags and three experiment strings into one RmpProductFlags. The
 * Booleans pass through unchanged. Each string becomes true only when it equals "variation_a"
 * exactly and case-sensitively; "", "control" or "Variation_A" give false. The constructor is
 * positional, so argument order must match: shoppable, then IAB, then next-gen PLP.
 */
package app.productlist

object VariationFlagsCombiner :
    Function7<Boolean, Boolean, Boolean, Boolean, String, String, String, ProductListViewModel.RmpProductFlags> {
    override fun invoke(
        directOnSRP: Boolean,
        complementaryOnSRP: Boolean,
        directOnPLP: Boolean,
        complementaryOnPLP: Boolean,
        shoppableOnSrp: String,
        iabOnSrp: String,
        nextGenOnPlp: String,
    ): ProductListViewModel.RmpProductFlags {
        val shoppableSRPVariation: Boolean = shoppableOnSrp == "variation_a"
        val directNextGenPDPVariation: Boolean = iabOnSrp == "variation_a"
        val nextGenPLPVariation: Boolean = nextGenOnPlp == "variation_a"
        return ProductListViewModel.RmpProductFlags(
            directOnSRP,
            complementaryOnSRP,
            directOnPLP,
            complementaryOnPLP,
            shoppableSRPVariation,
            directNextGenPDPVariation,
            nextGenPLPVariation,
        )
    }
}
