/*
 * Builds the PowerReviews standalone page URL for a product from the review view model's
 * repository: production or non-production merchant and merchant group ids, the repository
 * language as locale, and the product id as page id.
 */
package app.productlist

class PowerReviewsUrlBuilder(val config: ReviewReportViewModel) :
    (String) -> String? {

    override fun invoke(productId: String): String {
        val repository = config.repository
        val merchantId = if (repository.isProduction) "MERCHANT_ID_A" else "MERCHANT_ID_B"
        val merchantGroupId = if (repository.isProduction) "MERCHANT_GROUP_ID_A" else "MERCHANT_GROUP_ID_B"
        val locale = repository.language
        val url =
            "https://ui.powerreviews.com/stable/standalone.4.0.html?" +
                "pr_locale=$locale&" +
                "pr_merchant_id=$merchantId&" +
                "pr_merchant_group_id=$merchantGroupId&" +
                "pr_page_id=${productId}"
        return url
    }
}
