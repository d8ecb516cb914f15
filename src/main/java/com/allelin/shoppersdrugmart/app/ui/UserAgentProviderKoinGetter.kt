/*
 * Returns UserAgentProvider from the Koin scope linked to callbacks, resolving at invoke time
 * rather than construction, so Koin must be started before the first call.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.allelin.shoppersdrugmart.app.ui

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import app.useragent.UserAgentProvider
import org.koin.android.ext.android.getKoinScope

class UserAgentProviderKoinGetter(@JvmField val callbacks: ComponentCallbacks) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return callbacks.getKoinScope().get<UserAgentProvider>(null, null);
    }

}
