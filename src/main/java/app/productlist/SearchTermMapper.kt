/*
 * Turns a raw search string into a SearchTerm through the view model's session.
 */
package app.productlist

import kotlin.jvm.internal.Lambda

class SearchTermMapper(private val component: ChoosePaymentViewModel) : Lambda<SearchTerm>(1), (String) -> SearchTerm {
    override fun invoke(term: String): SearchTerm {
        return component.session.toSearchTerm(term)
    }
}
