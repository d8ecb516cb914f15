package pharmacy.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R

/** Step three's cash-patient learn-more: opens the cash-patient page for the store looked up. */
data class StepErrorEvent(val prescriptionNumbers: Int) : NavDirections {
    override val actionId: Int = R.id.action_pharmacyVerificationStepThreeFragment_to_cashPatientPrescriptionNumberFragment
    override val arguments: Bundle
        get() = Bundle().apply { putInt("prescriptionNumbers", prescriptionNumbers) }
}
