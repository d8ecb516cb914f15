/*
 * Returns the fragment's arguments when called, throwing IllegalStateException if they are null.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
	override fun invoke() = fragment.arguments ?: error("Fragment $fragment has null arguments")
}
