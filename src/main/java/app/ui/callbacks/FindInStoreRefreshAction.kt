/*
 * Adapts the find-in-store fragment into a function from Unit to an Observable of optional
 * Location.
 */
package app.ui.callbacks

import android.location.Location
import app.di5.Option
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FindInStoreFragment
import io.reactivex.Observable

class FindInStoreRefreshAction(private val fragment: FindInStoreFragment
) : (Unit) -> Observable<Option<Location>> {

    /**
     * The Unit argument is ignored; each invocation calls the fragment's getCurrentLocation again.
     */
    override fun invoke(unit: Unit) = fragment.getCurrentLocation()
}
