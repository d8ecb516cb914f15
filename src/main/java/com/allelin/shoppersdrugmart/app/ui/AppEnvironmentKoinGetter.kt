/*
 * Fetches the unqualified AppEnvironment from the Koin scope tied to callbacks on every invoke; a
 * missing definition throws, and reuse depends on how Koin declares it.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.allelin.shoppersdrugmart.app.ui

import android.content.ComponentCallbacks
import app.environment.AppEnvironment
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope

class AppEnvironmentKoinGetter(@JvmField val callbacks: ComponentCallbacks) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return callbacks.getKoinScope().get<AppEnvironment>(null, null);
    }

}
