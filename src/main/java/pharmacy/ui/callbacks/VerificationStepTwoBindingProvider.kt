/*
 * Adapts the search fragment's location request to a function over autocomplete events, returning
 * an Observable of an optional Location that may hold no value.
 */
package pharmacy.ui.callbacks

import android.location.Location
import app.di5.Option
import io.reactivex.Observable

import app.ui.adapters.AutocompleteEvent
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment

class VerificationStepTwoBindingProvider(
    private val fragment: PharmacyVerificationStepTwoSearchFragment
) : (AutocompleteEvent) -> Observable<Option<Location>> {
    /**
     * Ignores the event and runs the screen's location check again.
     */
    override fun invoke(event: AutocompleteEvent) = fragment.requestLocation()
}
