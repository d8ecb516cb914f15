/*
 * On each call, sets the fragment's icon view to the given drawable resource id.
 */
package talveza

import com.allelin.shoppersdrugmart.pcpay.ui.WhatIsPCPayFragment

class PcPayIconBinder(val fragment: WhatIsPCPayFragment) : Function1<Int, Unit> {
    override fun invoke(drawable: Int) {
        this.fragment.binding.iconView.setImageResource(drawable)
    }
}
