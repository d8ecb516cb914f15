package app.pharmacy.refill

import config.ApiConfig
import pharmacy.model.DRxPrescription

class PrescriptionDrugImageUrlMapper(private val config: ApiConfig) : (DRxPrescription) -> String {
    /**
     * baseUrl must end with a slash, because the path is appended to it directly.
     */
    override fun invoke(it: DRxPrescription): String = "%spharmacy/v1/drug-image?din=%s&dimension=96&resolution=23".format(config.baseUrl, it.din)
}
