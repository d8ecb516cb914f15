package com.allelin.shoppersdrugmart.app.ui

import android.content.ComponentCallbacks
import app.deeplink.DeepLinkNavigator
import injection.KoinContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Resolves the unqualified DeepLinkNavigator from the Koin context of callbacks, asking Koin on
 * every invoke.
 */
class DeepLinkNavigatorKoinGetter(@JvmField val callbacks: ComponentCallbacks) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return KoinContext.getKoin(callbacks).get<DeepLinkNavigator>(null, null);
    }

}
