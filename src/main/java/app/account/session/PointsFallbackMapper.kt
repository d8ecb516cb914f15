package app.account.session

import app.di5.Option

class PointsFallbackMapper(@JvmField val source: PointsRepository) : Function1<Option, Any> {
    /**
     * An empty Option triggers a fetch; a present one is wrapped unchanged.
     */
    override fun invoke(points: Option): Any = when (points.getOrNull()) {
        null -> source.fetchPoints()
        else -> io.reactivex.Observable.just(points)
    }
}
