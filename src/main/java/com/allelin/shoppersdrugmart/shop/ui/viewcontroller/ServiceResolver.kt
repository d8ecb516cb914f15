package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.content.ComponentCallbacks
import di.getKoinScope
import app.productlist.ImageGalleryViewModel

class ServiceResolver(private val callbacks: ComponentCallbacks) : () -> ImageGalleryViewModel {
	/**
	 * Resolved straight from the Koin scope, with no ViewModelStore involved; the caller's lazy
	 * keeps one instance.
	 */
	override fun invoke(): ImageGalleryViewModel = callbacks.getKoinScope().get(null, ImageGalleryViewModel::class, null)
}
