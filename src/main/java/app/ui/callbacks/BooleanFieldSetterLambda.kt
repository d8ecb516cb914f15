/*
 * Shows the binding's toggle view when given true and sets it to gone when given false.
 */
package app.ui.callbacks

import app.interop.setVisibleOrGone
import app.ui.binding.FieldBinding
import kotlin.jvm.internal.Lambda

class BooleanFieldSetterLambda(@JvmField val binding: FieldBinding) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        binding.toggleView.setVisibleOrGone(it)
    }
}
