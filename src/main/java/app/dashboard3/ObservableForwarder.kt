/*
 * Ignores its Unit input and returns the stream given at construction, the same instance on every
 * call.
 */
package app.dashboard3

import app.dashboard.DashboardItem
import app.di5.Option
import io.reactivex.Observable

class ObservableForwarder(private val outputs: Observable<Option<List<DashboardItem>>>) : Function1<Unit, Observable<Option<List<DashboardItem>>>> {

    override fun invoke(unit: Unit): Observable<Option<List<DashboardItem>>> {
        return outputs
    }

}
