package com.allelin.shoppersdrugmart.app.ui

import android.content.ComponentCallbacks
import app.checkout.flow.ViewStore
import injection.KoinContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Resolves unqualified ViewStore from the Koin context of callbacks, on every invoke.
 */
class ViewStoreKoinGetter(@JvmField val callbacks: ComponentCallbacks) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return KoinContext.getKoin(callbacks).get<ViewStore>(null, null);
    }

}
