package app.dashboard3

import app.di5.Option as Optional
import app.dashboard.DashboardItem
import io.reactivex.Observable

// Combines the latest item lists of all dashboard sources into one list
class ListBufferMapper : Function1<List<Observable<Optional<List<DashboardItem>>>>, Observable<List<DashboardItem>>> {
    override fun invoke(currentLists: List<Observable<Optional<List<DashboardItem>>>>): Observable<List<DashboardItem>> {
        // Emits nothing until every source has emitted once, then emits again on every change. An
        // empty source list emits nothing.
        return Observable.combineLatest(currentLists, DashboardItemsCombiner.INSTANCE)
    }

    companion object {
        val INSTANCE = ListBufferMapper()
    }
}
