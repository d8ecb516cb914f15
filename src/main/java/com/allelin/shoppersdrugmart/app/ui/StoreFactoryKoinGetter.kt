package com.allelin.shoppersdrugmart.app.ui

import android.content.ComponentCallbacks
import config.StoreFactory
import injection.KoinContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Resolves unqualified StoreFactory from the Koin context of callbacks, on every invoke.
 */
class StoreFactoryKoinGetter(@JvmField val callbacks: ComponentCallbacks) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return KoinContext.getKoin(callbacks).get<StoreFactory>(null, null);
    }

}
