/*
 * Builds a display name from a pharmacy user's first and last names, each passed through
 * TextFormatter in capitalize mode.
 */
package app.account

import app.mapping.TextFormatter
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.StringReplaceable

class CapitalizeNameFunction(private val viewModel: PharmacyAccountViewModel) : (
			PharmacyAccountViewModel.PharmacyAccountUserModel,
		) -> String {
  override fun invoke(p1: PharmacyAccountViewModel.PharmacyAccountUserModel): String {
    val mode = StringReplaceable.Casing.CAPITALIZE
    val first = p1.firstName?.let { TextFormatter.applyCaseMode(it, mode) }.orEmpty()

    val second = p1.lastName?.let { TextFormatter.applyCaseMode(it, mode) }.orEmpty()
    // A null name becomes empty. Two present parts give "first last"; otherwise the single
    // non-empty part is returned, or an empty string when both are missing.
    val joined = when {
			second.isNotEmpty() && first.isNotEmpty() -> "$first $second"
			else -> first.ifEmpty { second }
		}
    return joined
  }
}
