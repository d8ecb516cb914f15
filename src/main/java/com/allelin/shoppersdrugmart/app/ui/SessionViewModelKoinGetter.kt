/*
 * Gets SessionViewModel with a plain Koin get, not through a ViewModelStore, so no activity store
 * owns it and its lifetime is set by the Koin definition.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.allelin.shoppersdrugmart.app.ui

import android.content.ComponentCallbacks
import app.checkout.flow.SessionViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope

class SessionViewModelKoinGetter(@JvmField val callbacks: ComponentCallbacks) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return callbacks.getKoinScope().get<SessionViewModel>(null, null);
    }

}
