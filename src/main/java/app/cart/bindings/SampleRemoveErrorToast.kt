/*
 * When invoked, shows a long toast reading Error Removing Sample in the free samples fragment's
 * context.
 */
package app.cart.bindings

import android.widget.Toast
import com.allelin.shoppersdrugmart.cart.ui.FreeSamplesFragment

internal class SampleRemoveErrorToast(private val fragment: FreeSamplesFragment) :
    Function1<Unit, Unit> {
    override fun invoke(value: Unit) {
        Toast.makeText(fragment.context, "Error Removing Sample", Toast.LENGTH_LONG).show()
    }
}
