/*
 * Runs non-empty text through the view model's value formatter and returns empty strings unchanged
 * as "".
 */
package app.account

internal class NonEmptyFormatter(private val viewModel: PharmacyAccountViewModel) :
    Function1<String, String> {
    override fun invoke(it: String): String = if (it.isEmpty()) "" else viewModel.valueFormatter.invoke(it) as String
}
