package app.account

import app.errors.IllegalStateFailure
import app.locale.AppEnvironment

class BeautyTermsUrlProvider(private val viewModel: LanguageSelectionViewModel) : (Unit) -> String {
    override fun invoke(trigger: Unit): String {
        // One bundled asset per language; any other environment throws IllegalStateFailure.
        return when (AppEnvironment.current()) {
            AppEnvironment.ENGLISH -> "file:///android_asset/beauty_terms_en.html"
            AppEnvironment.FRENCH -> "file:///android_asset/beauty_terms_fr.html"
            else -> throw IllegalStateFailure()
        }
    }
}
