/*
 * When invoked, finishes the activity hosting the setup automatic payments fragment.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.SetupAutomaticPaymentsFragment
import kotlin.jvm.internal.Lambda

class SetupPaymentsFinishLambda(val setupFragment: SetupAutomaticPaymentsFragment) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        setupFragment.requireActivity().finish()
    }
}
