package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMemberAddAccountStepOneFragment

/** The call button of the patient-not-found dialog: dials the pharmacy's help line. */
class FamilyMemberCallAction(private val fragment: FamilyMemberAddAccountStepOneFragment) : () -> Unit {
    override fun invoke() {
        fragment.dialCallForHelp(1)
    }
}
