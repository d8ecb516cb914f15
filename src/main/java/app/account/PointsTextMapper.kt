/*
 * Turns an optional household points value into a stream of optional formatted points text.
 */
package app.account

import app.account.session.PointsRepository
import app.di5.Option
import com.allelin.shoppersdrugmart.app.network.models.HouseholdPoints
import io.reactivex.Observable

class PointsTextMapper(private val pointsStore: PointsRepository) : Function1<Option<HouseholdPoints>, Observable<Option<String>>> {

    override fun invoke(points: Option<HouseholdPoints>): Observable<Option<String>> {
        // With points present, each value emitted by pointsUpdates is passed as the name to
        // HouseholdPointsFormatter; otherwise one None is emitted and the stream completes.
        return if (points.getOrNull() != null) {
            pointsStore.pointsUpdates.map(HouseholdPointsFormatter(points))
        } else {
            Observable.just(Option.None.NONE)
        }
    }
}
