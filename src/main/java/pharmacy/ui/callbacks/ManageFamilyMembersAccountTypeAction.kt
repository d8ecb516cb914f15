/*
 * A callback that receives the chosen account type and navigates the held fragment to the
 * prescriptions screen with it, through ManageFamilyMemberToMyPrescriptionsAction.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.ManageFamilyMembersFragment
import kotlin.jvm.internal.Lambda

internal class ManageFamilyMembersAccountTypeAction(
    @JvmField val fragment: ManageFamilyMembersFragment
) : Lambda<Unit>(1), Function1<DRxAccountType, Unit> {
    override fun invoke(accountType: DRxAccountType) {
        val directions = ManageFamilyMemberToMyPrescriptionsAction(accountType)
        fragment.navigate(directions)
    }
}
