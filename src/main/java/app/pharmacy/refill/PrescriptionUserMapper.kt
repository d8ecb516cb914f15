package app.pharmacy.refill

import com.allelin.shoppersdrugmart.account.menu.DRxUser
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

class PrescriptionUserMapper(private val prescriptions: List<RequestRefillSteps.Prescription>,
                             private val count: Int) : (DRxUser) -> Triple<List<RequestRefillSteps.Prescription>, DRxUser, Int> {
    /**
     * Attaches the fixed prescriptions and count to each user, in that triple order.
     */
    override fun invoke(user: DRxUser) = count.let { Triple(prescriptions, user, it) }
}
