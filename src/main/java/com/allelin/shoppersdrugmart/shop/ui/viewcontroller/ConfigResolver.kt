package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import `in`.DeepLinkRouter
import android.content.ComponentCallbacks

/**
 * Used as a lazy initializer, so the lookup happens on first property access.
 */
class ConfigResolver(
    private val callbacks: ComponentCallbacks
) : () -> DeepLinkRouter {
    override fun invoke(): DeepLinkRouter = a0.c_2.C(callbacks).get(DeepLinkRouter::class, null, null)
}
