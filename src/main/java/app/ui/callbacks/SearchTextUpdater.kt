/*
 * Shows each received query, null included, as the product label's text.
 */
package app.ui.callbacks

import app.ui.binding.ProfileScreenBinding

class SearchTextUpdater(private val d1: ProfileScreenBinding):Function1<String?,Unit> {
@Override
override fun invoke(query: String?):Unit = d1.productBinding.label.setText(query)
}
