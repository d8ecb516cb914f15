package app.ui.callbacks

import app.ui.binding.FragmentBeautySearchBinding
import kotlin.jvm.internal.Lambda

class PaymentFlagLambda(
    @JvmField val binding: FragmentBeautySearchBinding
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        // Every emitted Boolean is forwarded for binding.flagView; none are filtered.
        androidx.appcompat.app.j0_2.q(it, "it", binding.flagView)
    }
}
