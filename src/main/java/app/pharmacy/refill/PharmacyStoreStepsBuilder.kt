package app.pharmacy.refill

import app.di5.Option
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps.PharmacyStore
import pharmacy.model.DRxPatient

object PharmacyStoreStepsBuilder : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Builds one store row per patient in list order, and patients sharing a store are not
        // merged.
        val pair = p1 as Pair<List<DRxPatient>, Option<String>>

        val stores = mutableListOf<PharmacyStore>()

        pair.first.forEach { patientStore ->
            val store = patientStore.store
            // A patient with a null store or storeId is never marked selected.
            val isSelected = store?.storeId?.let { it == pair.second.getOrNull() } ?: false
            stores.add(
                PharmacyStore(
                    id = store?.storeId ?: "",
                    isSelected = isSelected,
                    number = store?.storeId ?: "",
                    name = store?.storeName ?: "",
                    address = store?.address?.line1 ?: "",
                    maxLeadTime = store?.maxLeadTime ?: 0,
                    isEligibleSmarterPickup = store?.isEligibleSmarterPickup ?: false,
                    regularHours = store?.regularHours ?: listOf(),
                ),
            )
        }
        // Steps always start with AddPharmacyDetail and end with AddPharmacy, so 2 patients give 4
        // steps.
        return listOf<RequestRefillSteps>(
            RequestRefillSteps.AddPharmacyDetail(),
            *stores.toTypedArray(),
            RequestRefillSteps.AddPharmacy(),
        )
    }
}
