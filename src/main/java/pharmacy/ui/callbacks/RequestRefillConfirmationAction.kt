/*
 * A callback that takes the account type and navigates the confirmation fragment to the
 * prescriptions screen through ActionGlobalToMyPrescriptionsInclusive, carrying the account type
 * as its argument.
 */
package pharmacy.ui.callbacks

import app.contentful.ActionGlobalToMyPrescriptionsInclusive
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillConfirmationFragment
import kotlin.jvm.internal.Lambda

final class RequestRefillConfirmationAction(
    @JvmField val fragment: RequestRefillConfirmationFragment
) : Lambda<Unit>(1), Function1<DRxAccountType, Unit> {
    override fun invoke(accountType: DRxAccountType) {
        val directions = ActionGlobalToMyPrescriptionsInclusive(accountType)
        fragment.navigate(directions)
    }
}
