package pharmacy.ui.callbacks

import android.location.Location
import app.di5.Option
import io.reactivex.Observable
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment

class SearchFragmentLambda(private val fragment: PharmacyVerificationStepTwoSearchFragment) : Function1<Unit, Observable<Option<Location>>> {
    /**
     * Ignores its Unit input and runs the screen's location check again.
     */
    override fun invoke(p1: Unit): Observable<Option<Location>> = fragment.requestLocation()
}
