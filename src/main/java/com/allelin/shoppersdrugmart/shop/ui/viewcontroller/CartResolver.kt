package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.content.ComponentCallbacks
import medallia.MedalliaSurvey

class CartResolver(
    private val callbacks: ComponentCallbacks
) : () -> MedalliaSurvey {
    /**
     * Returns the MedalliaSurvey instance. The lazy delegate calls it once.
     */
    override fun invoke(): MedalliaSurvey = a0.c_2.C(callbacks).get(MedalliaSurvey::class, null, null)
}
