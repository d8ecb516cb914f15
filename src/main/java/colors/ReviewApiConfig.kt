/*
 * Builds the request settings for the reviews API once. It chooses the key and the fixed merchant
 * and merchant group ids by app language, and it takes the locale from AppEnvironment.
 */
package colors

import app.contentful.LookupTables
import app.environment.AppEnvironment
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ReviewApiConfig : KoinComponent {
    companion object {
        /**
         * Configuration used when making requests to the API; key and merchant ids depend on the app language.
         */
        val config: ReviewApiRequest =
            ReviewApiConfig().run {
                // ReviewApiConfig is created here only to reach Koin's inject, which needs a
                // KoinComponent. The delegate resolves AppEnvironment lazily, when isEnglish is
                // first read.
                val appEnvironment: AppEnvironment by inject()
                // config is a companion val, so this check runs once when the companion is
                // initialized. A later language change does not rebuild the request.
                if (appEnvironment.isEnglish) {
                    ReviewApiRequest(
                        apiKey = LookupTables.REVIEWS_EN_API_KEY.decodeKey(false),
                        merchantId = 867678,
                        merchantGroupId = 80915,
                        locale = appEnvironment.locale,
                    )
                } else {
                    // Any language other than English takes this branch, with its own key and ids.
                    ReviewApiRequest(
                        apiKey = LookupTables.REVIEWS_FR_API_KEY.decodeKey(false),
                        merchantId = 373705,
                        merchantGroupId = 80977,
                        locale = appEnvironment.locale,
                    )
                }
            }
    }
}
