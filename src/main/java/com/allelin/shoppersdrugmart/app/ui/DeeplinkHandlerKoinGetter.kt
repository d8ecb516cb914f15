/*
 * Resolves DeeplinkHandler without a qualifier from the Koin scope of callbacks whenever invoked;
 * if no definition exists, Koin raises an exception instead of returning null.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.allelin.shoppersdrugmart.app.ui

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import support.DeeplinkHandler
import org.koin.android.ext.android.getKoinScope

class DeeplinkHandlerKoinGetter(@JvmField val callbacks: ComponentCallbacks) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return callbacks.getKoinScope().get<DeeplinkHandler>(null, null);
    }

}
