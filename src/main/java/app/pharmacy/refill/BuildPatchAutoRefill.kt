package app.pharmacy.refill

import com.allelin.shoppersdrugmart.app.network.PatchOperation
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PatchPrescriptionData

/**
 * A function which converts the auto-refill selection and the selected account into a
 * [PatchPrescriptionData] paired with that account.
 */
object BuildPatchAutoRefill : (Triple<*, Pair<String, Boolean>, DRxAccountType>) -> Pair<PatchPrescriptionData, DRxAccountType> by ({
    (_, selectedSelectedItem, account) ->
    PatchPrescriptionData(selectedSelectedItem.first, PatchOperation.Replace(selectedSelectedItem.second, "/auto_refill")) to account
})
