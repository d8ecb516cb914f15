package app.mapping

import app.account.validation.ValidationResult
import app.di5.Option
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

/**
 * Feeds every value of this stream to driver until the returned Disposable is disposed.
 */
infix fun <T> Observable<T>.bindDriver(driver: Consumer<in T>): Disposable =
        subscribe(driver)

@JvmName("bindDriverOf")
fun <T> bindDriver(source: Observable<T>, driver: Consumer<in T>): Disposable = source.bindDriver(driver)

/**
 * Pairs each source value with the latest value from other and keeps it only if predicate accepts
 * the other value. Source values that arrive before other has emitted are dropped.
 */
@Suppress("UNCHECKED_CAST")
fun <T, U> Observable<T>.filterPairs(other: Observable<U>, predicate: (U) -> Boolean): Observable<T> {
    val containers = (this as Observable<Any?>).withLatestFrom(other as Observable<Any?>, PairZipper<Any?, Any?, Any?>())
    val filter = containers.filter(PairPredicate(predicate as (Any?) -> Boolean))
    return filter.map(PairFirstSelector) as Observable<T>
}

/** Reports a response's mapping error and passes the response on unchanged. */
@Suppress("UNCHECKED_CAST")
fun <T> Single<T>.logSingleErrors(): Single<T> =
        this.map(MappingErrorReporter) as Single<T>

/**
 * A 401 HTTP error becomes an UnauthorizedException error downstream. Other responses pass
 * through.
 */
fun <T> Single<T>.handleSingleErrors(): Single<Any?> =
    this.map(ResultErrorHandler)

/**
 * Each value maps to Unit, so only the fact of an emission remains.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Observable<T>.toUnitObservable(): Observable<Unit> =
    map(DiscardConsumer) as Observable<Unit>

fun <T> Single<T>.toUnitSingle(): Single<Any?> =
    this.map(NoOpConsumer)

/**
 * Drops every non-success response, then emits its data.
 */
fun Observable<Any?>.unwrapSuccessObservable(): Observable<Any?> {
    val success = this.filter(IsSuccessCheck)
    return success.map(ResultErrorSelector)
}

/**
 * Each combined value goes to FirstValidResultSelector, which yields the first result other than
 * AnyLength.
 */
fun <S, T> Observable<S>.firstValidResult(other: Observable<T>, vararg functions: Pair<Function2<T, String, ValidationResult>, String>): Observable<ValidationResult> {
    // Each value of this stream takes the latest value of other, which the validators check.
    val containers = withLatestFrom(other, BiFunction<S, T, T> { _, latest -> latest })
    val result = FirstValidResultSelector(functions)
    return containers.map(result)
}

public class MapFunction(private val function: (Pair<Option<*>, Boolean>) -> Any?) : io.reactivex.functions.Function<Any?, Any?> {
    @Throws(Exception::class)
    override fun apply(t: Any): Any? {
        @Suppress("UNCHECKED_CAST")
        return function(t as Pair<Option<*>, Boolean>)
    }
}

/**
 * The same helpers for callers that name them through the class.
 */
object RxExtensions {

    @JvmStatic
    fun <T> bindDriver(source: Observable<T>, driver: Consumer<in T>): Disposable = source.bindDriver(driver)

    @JvmStatic
    fun <T> toUnitObservable(source: Observable<T>): Observable<Unit> = source.toUnitObservable()

    @JvmStatic
    fun <T> logSingleErrors(source: Single<T>): Single<T> = source.logSingleErrors()

    @JvmStatic
    fun <T> handleSingleErrors(source: Single<T>): Single<Any?> = source.handleSingleErrors()

    @JvmStatic
    fun <S, T> firstValidResult(
        source: Observable<S>,
        other: Observable<T>,
        vararg functions: Pair<Function2<T, String, ValidationResult>, String>
    ): Observable<ValidationResult> = source.firstValidResult(other, *functions)
}

/** Each value of this stream paired with the latest value of [switcher]; values before its first are dropped. */
fun <T : Any, U : Any> Observable<T>.withSwitcher(switcher: Observable<U>): Observable<Pair<T, U>> =
    withLatestFrom(switcher, BiFunction { value: T, state: U -> value to state })
