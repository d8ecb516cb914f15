/*
 * A callback that ignores its Unit argument and navigates the manage-family-members fragment to
 * the how-it-works screen.
 */
package pharmacy.ui.callbacks

import androidx.navigation.ActionOnlyNavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.ManageFamilyMembersFragment
import kotlin.jvm.internal.Lambda

internal class ManageFamilyMembersHowItWorksAction(
    @JvmField val fragment: ManageFamilyMembersFragment
) : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        // ActionOnlyNavDirections carries only the action id, so the destination receives no
        // arguments.
        val directions = ActionOnlyNavDirections(R.id.action_manageFamilyMemberFragment_to_familyMemberHowItWorksFragment)
        fragment.navigate(directions)
    }
}
