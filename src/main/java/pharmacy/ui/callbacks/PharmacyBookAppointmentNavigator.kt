/*
 * On each invocation, posts an argument-free navigation action from the pharmacy screen to the
 * book-appointment destination through the fragment's postAction.
 */
package pharmacy.ui.callbacks

import androidx.navigation.ActionOnlyNavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyFragment
import kotlin.jvm.internal.Lambda

internal class PharmacyBookAppointmentNavigator(private val f: PharmacyFragment) : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(data: Unit) {
        f.postAction(ActionOnlyNavDirections(R.id.action_pharmacyFragment_to_bookAppointmentFragment))
    }
}
