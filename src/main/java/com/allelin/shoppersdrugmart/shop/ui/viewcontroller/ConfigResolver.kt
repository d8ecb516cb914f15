/*
 * Looks up the DeepLinkRouter bound in the Koin scope of the given component each time it is
 * invoked, for use as a lazy initializer.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import org.koin.android.ext.android.getKoinScope
import support.DeepLinkRouter
import android.content.ComponentCallbacks

class ConfigResolver(
    private val callbacks: ComponentCallbacks
) : () -> DeepLinkRouter {
    override fun invoke(): DeepLinkRouter = callbacks.getKoinScope().get(DeepLinkRouter::class, null, null)
}
