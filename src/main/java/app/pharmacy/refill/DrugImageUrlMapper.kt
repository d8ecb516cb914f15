/*
 * Turns a pair that holds a prescription into a pair of image details and the drug name.
 */
package app.pharmacy.refill

import app.productlist.model.LargeImageDetails
import config.PharmacyApiConfig
import pharmacy.model.DRxPrescription

class DrugImageUrlMapper(
    private val config: PharmacyApiConfig
) : (Pair<*, *>) -> Pair<*, *> {

    /**
     * The cast is unchecked, so a first element that is not a DRxPrescription throws
     * ClassCastException. The second element is ignored.
     */
    override fun invoke(products: Pair<*, *>): Pair<*, *> {
        val prescription = products.first as DRxPrescription
        val din = prescription.din

        // config.baseUrl is put in front of the path with no separator added.
        val images = listOf(
            String.format(
                "%spharmacy/v1/drug-image?din=%s&dimension=96&resolution=23",
                config.baseUrl,
                din
            )
        )

        // A null drug name becomes an empty string.
        return LargeImageDetails(
            images,
            0
        ) to (prescription.drugName ?: "")
    }
}
