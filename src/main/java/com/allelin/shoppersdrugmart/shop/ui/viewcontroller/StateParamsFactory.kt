package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import config.listOfValues

/** Injection parameters for the product stock view model. */
class StateParamsFactory(private val fragment: BeautyPdpFragment) : () -> Any {
	/**
	 * The only parameter is the product code from the fragment's arguments.
	 */
	override fun invoke() = listOfValues(
			fragment.args.productCode
	)
}
