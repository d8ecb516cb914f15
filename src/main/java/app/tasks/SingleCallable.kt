package app.tasks

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.util.concurrent.Callable

/**
 * Runs a database read when the Single is subscribed and emits its result; a read that throws ends
 * the Single with that error.
 */
class SingleCallable<T : Any>(private val callable: Callable<T>) : SingleOnSubscribe<T> {
    override fun subscribe(emitter: SingleEmitter<T>) {
        emitter.onSuccess(callable.call())
    }
}
