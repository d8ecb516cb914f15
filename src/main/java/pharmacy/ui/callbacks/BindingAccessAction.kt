package pharmacy.ui.callbacks

import android.location.Location
import app.di5.Option
import io.reactivex.Observable

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment

class BindingAccessAction(private val searchFragment: PharmacyVerificationStepTwoSearchFragment) :
    Function1<Unit, Observable<Option<Location>>> {
    /**
     * Runs the screen's location check again. The Unit input is ignored.
     */
    override fun invoke(it: Unit) = searchFragment.requestLocation()
}
