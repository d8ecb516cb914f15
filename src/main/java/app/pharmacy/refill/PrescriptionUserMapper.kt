/*
 * Bundles the prescription list and count fixed at construction with each incoming DRx user into a
 * triple, in list, user, count order.
 */
package app.pharmacy.refill

import account.menu.DrxUser
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

class PrescriptionUserMapper(private val prescriptions: List<RequestRefillSteps.Prescription>,
                             private val count: Int) : (DrxUser) -> Triple<List<RequestRefillSteps.Prescription>, DrxUser, Int> {
    override fun invoke(user: DrxUser) = count.let { Triple(prescriptions, user, it) }
}
