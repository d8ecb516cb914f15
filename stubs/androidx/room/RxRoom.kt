/*
 * Stand-in for Room's RxJava 2 support (androidx.room:room-rxjava2), which no registry here
 * serves. It is not that library: a small working replacement with the members the app's DAOs
 * call. A query's observable runs the query on the database's executor at once and again each
 * time one of its tables changes.
 */
package androidx.room

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

object RxRoom {

    @JvmField
    val NOTHING = Any()

    @JvmStatic
    fun <T : Any> createObservable(database: RoomDatabase, tableNames: Array<String>, callable: Callable<T>): Observable<T> =
        createObservable(database, false, tableNames, callable)

    @JvmStatic
    fun <T : Any> createObservable(
        database: RoomDatabase,
        inTransaction: Boolean,
        tableNames: Array<String>,
        callable: Callable<T>,
    ): Observable<T> {
        val scheduler = Schedulers.from(if (inTransaction) database.transactionExecutor else database.queryExecutor)
        val query = Maybe.fromCallable(callable)
        return changes(database, tableNames)
            .subscribeOn(scheduler)
            .unsubscribeOn(scheduler)
            .observeOn(scheduler)
            .flatMapMaybe { query }
    }

    /** Emits once at once and once after each change to one of the tables. */
    private fun changes(database: RoomDatabase, tableNames: Array<String>): Observable<Any> =
        Observable.create { emitter ->
            val observer = object : InvalidationTracker.Observer(tableNames) {
                override fun onInvalidated(tables: Set<String>) {
                    emitter.onNext(NOTHING)
                }
            }
            database.invalidationTracker.addObserver(observer)
            emitter.setDisposable(Disposables.fromAction { database.invalidationTracker.removeObserver(observer) })
            emitter.onNext(NOTHING)
        }

    @JvmStatic
    fun <T : Any> createSingle(callable: Callable<T>): Single<T> =
        Single.create { emitter -> emitter.onSuccess(callable.call()) }
}
