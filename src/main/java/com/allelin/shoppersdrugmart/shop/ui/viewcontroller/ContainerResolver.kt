/*
 * Looks up AppEnvironment in the given component's Koin scope on every call, with no qualifier or
 * parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.content.ComponentCallbacks
import app.environment.AppEnvironment
import org.koin.android.ext.android.getKoinScope

class ContainerResolver(private val callbacks: ComponentCallbacks) : () -> AppEnvironment {
	override fun invoke(): AppEnvironment = callbacks.getKoinScope().get(AppEnvironment::class, null, null)
}
