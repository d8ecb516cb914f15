/*
 * Ignores its argument and returns the search input's current text as a String.
 */
package account.ui.handlers

import app.ui.binding.FormBinding

class SearchTextReader(private val binding: FormBinding) : (String) -> String {

    override fun invoke(param: String): String {
        return binding.searchInput.text.toString()
    }
}
