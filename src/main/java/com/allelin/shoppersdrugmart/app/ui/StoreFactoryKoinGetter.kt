/*
 * Resolves StoreFactory from the Koin scope of callbacks each time it is called, with no qualifier
 * or parameters; a missing definition throws.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.allelin.shoppersdrugmart.app.ui

import android.content.ComponentCallbacks
import config.StoreFactory
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope

class StoreFactoryKoinGetter(@JvmField val callbacks: ComponentCallbacks) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return callbacks.getKoinScope().get<StoreFactory>(null, null);
    }

}
