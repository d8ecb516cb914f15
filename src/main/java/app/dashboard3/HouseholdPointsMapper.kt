/*
 * Turns optional household points into a stream. Present points switch to the session's household
 * points stream, with each emission formatted; absent points give a single None.
 */
package app.dashboard3

import app.di5.Option
import com.allelin.shoppersdrugmart.app.network.models.HouseholdPoints
import io.reactivex.Observable

class HouseholdPointsMapper(private val viewModel: DashboardViewModel) : Function1<Option<HouseholdPoints>, Any> {

    override fun invoke(pts: Option<HouseholdPoints>): Any {
        return if (pts.getOrNull() != null) {
            val formatter = HouseholdPointsNameFormatter(pts)
            viewModel.sessionManager2.householdPoints.map { formatter(it) }
        } else {
            Observable.just(Option.None)
        }
    }
}
