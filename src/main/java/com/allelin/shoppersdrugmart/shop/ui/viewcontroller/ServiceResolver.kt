/*
 * Fetches an ImageGalleryViewModel from the component's Koin scope on each call, with no qualifier
 * or parameters and no ViewModelStore involved.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.content.ComponentCallbacks
import app.productlist.ImageGalleryViewModel
import org.koin.android.ext.android.getKoinScope

class ServiceResolver(private val callbacks: ComponentCallbacks) : () -> ImageGalleryViewModel {
	override fun invoke(): ImageGalleryViewModel = callbacks.getKoinScope().get(ImageGalleryViewModel::class, null, null)
}
