/*
 * Looks up the MedalliaSurvey bound in the Koin scope of the given component each time it is
 * invoked, for use as a lazy initializer.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import org.koin.android.ext.android.getKoinScope
import android.content.ComponentCallbacks
import medallia.MedalliaSurvey

class CartResolver(
    private val callbacks: ComponentCallbacks
) : () -> MedalliaSurvey {
    override fun invoke(): MedalliaSurvey = callbacks.getKoinScope().get(MedalliaSurvey::class, null, null)
}
