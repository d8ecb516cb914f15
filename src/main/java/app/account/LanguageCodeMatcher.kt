/*
 * Builds a replace patch for /languagePreference that uses the id of the first dropdown item whose
 * displayData equals the given code.
 */
package app.account

import account.menu.DropdownItem
import com.allelin.shoppersdrugmart.app.network.PatchOperation

object LanguageCodeMatcher : (Pair<String, List<DropdownItem>>) -> PatchOperation.Replace {
    override fun invoke(inputs: Pair<String, List<DropdownItem>>): PatchOperation.Replace {
        val languageCode = inputs.first
        val languages = inputs.second
        // first throws NoSuchElementException when no item matches, so the list must contain the
        // code.
        return languages.first { it.displayData == languageCode }.let {
            PatchOperation.Replace(
                value = it.id,
                path = "/languagePreference"
            )
        }
    }
}
