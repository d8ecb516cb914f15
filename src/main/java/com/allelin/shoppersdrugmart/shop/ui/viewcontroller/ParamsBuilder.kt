package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import config.listOfValues
import app.mapping.toOptional

/** Injection parameters for the product detail view model. */
class ParamsBuilder(private val fragment: BeautyPdpFragment) : () -> Any {
	/**
	 * Values in this order: product code, variant code wrapped by toOptional, source screen,
	 * tracking info.
	 */
	override fun invoke() = listOfValues(
			fragment.args.productCode,
			toOptional(fragment.args.variantCode),
			fragment.args.sourceScreen,
			fragment.args.trackingInfo)
}
