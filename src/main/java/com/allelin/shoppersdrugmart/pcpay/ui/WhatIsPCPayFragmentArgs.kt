package com.allelin.shoppersdrugmart.pcpay.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of [WhatIsPCPayFragment]: isCheckout picks the checkout wording. The
 * checkout's openers pass no arguments and get it; the account's pass false.
 */
class WhatIsPCPayFragmentArgs(val isCheckout: Boolean = true) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WhatIsPCPayFragmentArgs =
            WhatIsPCPayFragmentArgs(bundle.getBoolean("isCheckout", true))
    }
}
