package app.mapping

import app.account.validation.ValidationResult
import app.activityresult.AuthMethodMapper
import app.di.DrivableSubject
import helpers.CoroutineHelper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.single.SingleMap

fun <T> Observable<T>.bindDriver(driver: DrivableSubject<T>): Disposable =
        subscribe { driver.drive(it) }

/**
 * Pairs each source value with the latest value from other and keeps it only if predicate accepts
 * the other value. Source values that arrive before other has emitted are dropped.
 */
fun Observable<Any?>.filterPairs(other: Observable<Any?>, predicate: (Any?) -> Boolean): ObservableMap<*, Any?> {
    val containers = withLatestFrom(other, PairZipper())
    val filter = ObservableFilter(containers, PairPredicate(predicate))
    return ObservableMap(filter, PairFirstSelector)
}

fun <T> Single<T>.logSingleErrors(): SingleMap<T, Any?> =
        SingleMap(this, MappingErrorReporter)

/**
 * A 401 HTTP error becomes an UnauthorizedException error downstream. Other responses pass
 * through.
 */
fun <T> Single<T>.handleSingleErrors(): SingleMap<T, Any?> =
    SingleMap(this, ResultErrorHandler)

/**
 * Each value maps to Unit, so only the fact of an emission remains.
 */
fun Observable<Any?>.toUnitObservable(): ObservableMap<*, Any?> =
    ObservableMap(this, DiscardConsumer)

fun <T> Single<T>.toUnitSingle(): SingleMap<T, Any?> =
    SingleMap(this, NoOpConsumer)

/**
 * Drops every non-success response, then emits its data.
 */
fun Observable<Any?>.unwrapSuccessObservable(): ObservableMap<*, Any?> {
    val success = ObservableFilter(this, IsSuccessCheck)
    return ObservableMap(success, ResultErrorSelector)
}

/**
 * Each combined value goes to FirstValidResultSelector, which yields the first result other than
 * AnyLength.
 */
fun Observable<Any?>.firstValidResult(other: Observable<Any?>, vararg functions: Pair<Function2<Any?, String, ValidationResult>, String>): ObservableMap<*, Any?> {
    val containers = withLatestFrom(other, CoroutineHelper())
    val result = FirstValidResultSelector(functions)
    return ObservableMap(containers, result)
}

public class MapFunction(private val function: AuthMethodMapper) : io.reactivex.functions.Function<Any?, Any?> {
    @Throws(Exception::class)
    override fun apply(t: Any?): Any? {
        return function(t)
    }
}
