/*
 * Maps each item through a SubjectCombiner built on the optional PDP subject, collects the results
 * into one list and flags its first and last rows.
 */
package app.bag.mapping

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ProductEventMapper(private val pdpSubject: PublishSubject<Pair<String, String>>?) : (List<*>) -> Any {
    override fun invoke(items: List<*>): Any {
        // Case 1 casts the flagged list back to List.
        return Observable.merge(
            Observable.fromIterable(emptyList()),
            Observable.fromIterable(items).map(ResultFunction(SubjectCombiner(pdpSubject), 5))
        )
            .toList()
            .map(SwitchFunctionAdapter(MarkEdgeEntriesSelected, 1))
            .toObservable()
    }
}
