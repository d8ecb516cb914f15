/*
 * Maps each Unit input to the PcidRegister navigation destination, so a click stream can be turned
 * into NavData with map.
 */
package app.functions

import com.allelin.shoppersdrugmart.app.ui.navigation.NavData
import com.allelin.shoppersdrugmart.app.ui.navigation.PcidRegister

internal data object NavigateToPcidRegister : (Unit) -> NavData by { PcidRegister }
