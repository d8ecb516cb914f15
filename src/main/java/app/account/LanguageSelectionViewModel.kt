/*
 * Exposes a language-changed event relay and a derived stream of strings, both built lazily over
 * the same relay.
 */
package app.account

import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource
import app.environment.AppEnvironment
import app.interop.createUnsafeLazy
import io.reactivex.Observable

class LanguageSelectionViewModel(
    val repository: AppEnvironment
) : ViewModel() {

    private val languageChangedSubject = EventRelay<Unit>()

    val languageState: Lazy<LanguageChangedState> = createUnsafeLazy {
        LanguageChangedState(languageChangedSubject)
    }

    /**
     * Each event is mapped through a BeautyTermsUrlProvider bound to this view model, and
     * distinctUntilChanged drops a value equal to the one before it, so two events that map to the
     * same string emit only once.
     */
    val localeStream: Lazy<LocaleStreamState> = createUnsafeLazy {
        LocaleStreamState(
            languageChangedSubject
                    .observable
                    .map(BeautyTermsUrlProvider(this))
                    .distinctUntilChanged())
    }

    class LanguageChangedState(val languageChanged: EventSource<Unit>)
    class LocaleStreamState(val localeNames: Observable<String>)
}
