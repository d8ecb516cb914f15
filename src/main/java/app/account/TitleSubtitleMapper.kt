/*
 * Builds a title and subtitle pair from the response's delivery mode.
 */
package app.account

import app.beauty.AccountDetailsResponse

object TitleSubtitleMapper : (AccountDetailsResponse) -> Pair<String, String> {
    override fun invoke(response: AccountDetailsResponse): Pair<String, String> {
        val deliveryMode = response.deliveryMode
        // With name Standard and cost $5.00 the title is "Standard - $5.00", while a null delivery
        // mode gives " - " and an empty subtitle.
        val title = "${deliveryMode?.name.orEmpty()} - ${deliveryMode?.deliveryCost?.formattedValue.orEmpty()}"
        val subtitle = deliveryMode?.description.orEmpty()
        return Pair(title, subtitle)
    }
}
