package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.content.ComponentCallbacks
import nq.SessionInfo

class SessionResolver(
    private val callbacks: ComponentCallbacks
) : () -> SessionInfo {
    /**
     * Looked up with no qualifier or parameters. The lazy delegate calls it once.
     */
    override fun invoke(): SessionInfo = a0.c_2.C(callbacks).get(SessionInfo::class, null, null)
}
