/*
 * Falls back to the repository for household points when the given option is empty.
 */
package app.account.session

import app.di5.Option
import com.allelin.shoppersdrugmart.app.network.models.HouseholdPoints
import io.reactivex.Observable

class PointsFallbackMapper(@JvmField val source: PointsRepository) : Function1<Option<HouseholdPoints>, Observable<Option<HouseholdPoints>>> {
    /**
     * A present value is re-emitted unchanged as a single-item Observable.
     */
    override fun invoke(points: Option<HouseholdPoints>): Observable<Option<HouseholdPoints>> = when (points.getOrNull()) {
        null -> source.getPoints()
        else -> io.reactivex.Observable.just(points)
    }
}
