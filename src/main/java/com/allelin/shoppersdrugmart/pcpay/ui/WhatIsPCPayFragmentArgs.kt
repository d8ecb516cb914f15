package com.allelin.shoppersdrugmart.pcpay.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of [WhatIsPCPayFragment]: isCheckout picks the checkout wording; callers
 * that pass no arguments get the account wording.
 */
class WhatIsPCPayFragmentArgs(val isCheckout: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WhatIsPCPayFragmentArgs =
            WhatIsPCPayFragmentArgs(bundle.getBoolean("isCheckout", false))
    }
}
