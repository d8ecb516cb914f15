package app.di5

import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.functions.Consumer

/**
 * An input of a view model: the screen pushes values in (accept, emit, send, ...), the view model
 * reads them as an Observable. The code reads the stream and pushes under several names, all the
 * same stream.
 */
abstract class EventSource<T : Any?> : Observable<T>(), Consumer<T> {
    abstract val relay: Relay<T>

    val observable: Observable<T> get() = relay.hide()
    val asObservable: Observable<T> get() = observable
    fun asObservable(): Observable<T> = observable
    val source: Observable<T> get() = observable
    val events: Observable<T> get() = observable
    val stream: Observable<T> get() = observable
    val values: Observable<T> get() = observable
    val updates: Observable<T> get() = observable
    val eventSource: Observable<T> get() = observable
    val output: Observable<T> get() = observable
    fun output(): Observable<T> = observable
    val subject: Relay<T> get() = relay
    val consumer: Consumer<T> get() = relay

    override fun accept(value: T) = relay.accept(value!!)
    fun emit(value: T) = accept(value)
    fun send(value: T) = accept(value)
    fun post(value: T) = accept(value)
    fun drive(value: T) = accept(value)
    fun onNext(value: T) = accept(value)
    fun set(value: T) = accept(value)
    fun sendEvent(value: T) = accept(value)
    operator fun invoke(value: T) = accept(value)

    override fun subscribeActual(observer: Observer<in T>) = relay.subscribe(observer)
}
