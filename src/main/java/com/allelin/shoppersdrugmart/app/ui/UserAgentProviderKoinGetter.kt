package com.allelin.shoppersdrugmart.app.ui

import android.content.ComponentCallbacks
import injection.KoinContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import app.useragent.UserAgentProvider

/**
 * Resolves the unqualified UserAgentProvider from the Koin context of callbacks, asking Koin on
 * every invoke.
 */
class UserAgentProviderKoinGetter(@JvmField val callbacks: ComponentCallbacks) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return KoinContext.getKoin(callbacks).get<UserAgentProvider>(null, null);
    }

}
