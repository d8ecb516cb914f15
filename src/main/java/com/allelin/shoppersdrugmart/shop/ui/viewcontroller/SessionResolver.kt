/*
 * Looks up the SessionInfo bound in the Koin scope of the given component each time it is invoked,
 * for use as a lazy initializer.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import org.koin.android.ext.android.getKoinScope
import android.content.ComponentCallbacks
import nq.SessionInfo

class SessionResolver(
    private val callbacks: ComponentCallbacks
) : () -> SessionInfo {
    override fun invoke(): SessionInfo = callbacks.getKoinScope().get(SessionInfo::class, null, null)
}
