/*
 * Ignores its boolean argument and returns the same source observable, given at construction,
 * every time.
 */
package app.pharmacy.refill

import app.di5.Option
import io.reactivex.Observable
import pharmacy.model.Dispenses

internal class PendingResultMapper(
        private val source: Observable<Option<List<Dispenses>>>
) : (Boolean) -> Observable<Option<List<Dispenses>>> {
    override fun invoke(it: Boolean) = source
}
