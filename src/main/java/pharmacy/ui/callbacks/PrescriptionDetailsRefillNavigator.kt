package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionDetailsFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData

class PrescriptionDetailsRefillNavigator(val fragment: PrescriptionDetailsFragment) :
    Function1<RefillStepThreeData, Unit> {
    override fun invoke(refillStepThreeData: RefillStepThreeData) {
        // The navigation arguments take an array, so the list is copied into one.
        val array = refillStepThreeData.prescriptionList.toTypedArray()
        val store = refillStepThreeData.store
        // Only the prescriptions, store and account type come from the data; the last three
        // arguments start as null, null and zero.
        this.fragment.navigate(
            PrescriptionDetailsToRefillStepThreeArgs(
                array,
                store,
                refillStepThreeData.accountType,
                null,
                null,
                0
            )
        )
    }
}
