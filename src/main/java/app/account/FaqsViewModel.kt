/*
 * Gives the FAQ page's bundled asset URL for the current locale as a one-value Observable. The
 * locale is read once, when content() is first called. Because the when is an expression, it must
 * cover every locale, so a new locale needs its own branch here.
 */
package app.account

import androidx.lifecycle.ViewModel
import app.interop.createUnsafeLazy
import app.environment.AppEnvironment
import io.reactivex.Observable

class FaqsViewModel(
	private val localeSource: AppEnvironment,
) : ViewModel() {
	private val faqContent: Lazy<Content> = createUnsafeLazy {
		Content(
			Observable.just(
				when (localeSource.currentLocale()) {
					AppEnvironment.Locale.EN -> "file:///android_asset/app-faqs-en.html"
					AppEnvironment.Locale.FR -> "file:///android_asset/app-faqs-fr.html"
				}
			)
		)
	}

	fun content(): Observable<String> = faqContent.value.content

	/**
	 * Empty holds no data. The same instance is returned on every call to empty().
	 */
	private val emptyState: Lazy<Empty> = createUnsafeLazy { Empty() }

	fun empty(): Empty = emptyState.value

	class Content(val content: Observable<String>)

	class Empty
}
