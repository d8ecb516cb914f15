/*
 * Maps the current app locale to a bundled asset page of beauty terms, English or French; any
 * other locale throws IllegalStateFailure.
 */
package app.account

import app.errors.IllegalStateFailure
import app.environment.AppEnvironment

class BeautyTermsUrlProvider(private val viewModel: LanguageSelectionViewModel) : (Unit) -> String {
    override fun invoke(trigger: Unit): String {
        return when (AppEnvironment.current()) {
            AppEnvironment.Locale.EN -> "file:///android_asset/beauty_terms_en.html"
            AppEnvironment.Locale.FR -> "file:///android_asset/beauty_terms_fr.html"
            else -> throw IllegalStateFailure()
        }
    }
}
