/*
 * Uses the selected store id and eligibility flag from the first element, finds the matching
 * patient in the list, and builds store details from the id, the flag and that patient's id.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.StoreDetailsInputData
import pharmacy.model.DRxPatient

// Pairs the store details of the patient registered at the selected store with the account type
object StoreDetailsFinder : Function1<Triple<Pair<String, Boolean>, List<DRxPatient>, DRxAccountType>, Pair<StoreDetailsInputData, DRxAccountType>> {
    public override fun invoke(t: Triple<Pair<String, Boolean>, List<DRxPatient>, DRxAccountType>): Pair<StoreDetailsInputData, DRxAccountType> {
        val (storeSelection, patientList, accountType) = t;
        val (selectedStoreId, isRxTransferEligible) = storeSelection;
        // first throws NoSuchElementException when no patient matches; patients without a store
        // never match, and with duplicates the earliest one wins.
        val selectedPatient = patientList.first { it.store?.storeId == selectedStoreId }
        val selectedStoreDetailsInputData = StoreDetailsInputData(
                selectedStoreId,
                isRxTransferEligible,
                selectedPatient.id,
        )
        return selectedStoreDetailsInputData to accountType
    }
}
