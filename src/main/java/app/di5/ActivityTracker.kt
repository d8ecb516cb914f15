/*
 * Counts work in progress and publishes whether any is running. increment and decrement push the
 * new count into activeCount, trackLoading wraps a suspend block in that pair, and track
 * increments once per Single subscription. isLoading maps each count to whether it is above zero
 * and drops repeats.
 */
package app.di5

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.subjects.BehaviorSubject

class ActivityTracker {
    val activeCount: BehaviorSubject<Int>
    val isLoading: Observable<Boolean>

    init {
        activeCount = BehaviorSubject.create()
        var observable: Observable<Int> = this.activeCount
        // hide keeps isLoading subscribers from casting back to the subject and pushing their own
        // counts.
        observable = observable.hide()
        this.isLoading =
            observable.map(ActiveCountPredicate).distinctUntilChanged()
    }

    @Synchronized
    fun decrement() {
        val behaviorSubject: BehaviorSubject<Int> = this.activeCount
        val value: Int? = behaviorSubject.getValue()
        // With no value yet, the count is taken as 1, so a first decrement emits 0.
        val num: Int = if (value == null) 1 else value
        behaviorSubject.onNext(num - 1)
    }

    @Synchronized
    fun increment() {
        val behaviorSubject: BehaviorSubject<Int> = this.activeCount
        val value: Int? = behaviorSubject.getValue()
        val num: Int = if (value == null) 0 else value
        behaviorSubject.onNext(num + 1)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> track(inputSingle: SingleSource<T>): Single<T> {
        return Single.using(ActivityIncrementTask(this),
            SingleProvider(Single.wrap(inputSingle) as Single<Any>),
            SessionLogoutHandler(this)) as Single<T>
    }

    suspend fun <T> trackLoading(callable: suspend () -> T): T {
        increment()
        try {
            return callable()
        } finally {
            decrement()
        }
    }

    object ActiveCountPredicate : (Int) -> Boolean {
        override fun invoke(count: Int): Boolean {
            return count > 0
        }
    }
}
