/*
 * Fetches ViewStore from Koin via the scope of callbacks whenever invoked; a factory definition
 * gives a new object per call, a single definition gives the shared one.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.allelin.shoppersdrugmart.app.ui

import android.content.ComponentCallbacks
import app.checkout.flow.ViewStore
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope

class ViewStoreKoinGetter(@JvmField val callbacks: ComponentCallbacks) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return callbacks.getKoinScope().get<ViewStore>(null, null);
    }

}
