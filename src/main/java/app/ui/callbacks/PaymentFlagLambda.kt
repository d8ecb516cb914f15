/*
 * For each boolean it receives, makes the search binding's flag view visible on true and gone on
 * false.
 */
package app.ui.callbacks

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.databinding.FragmentBeautySearchBinding
import kotlin.jvm.internal.Lambda

class PaymentFlagLambda(
    @JvmField val binding: FragmentBeautySearchBinding
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        binding.flagView.setVisibleOrGone(it)
    }
}
