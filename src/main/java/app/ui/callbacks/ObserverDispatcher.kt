package app.ui.callbacks

import io.reactivex.functions.Consumer

class ObserverDispatcher(val handler: Function1<Any?, Unit>, val tag: Int) : Consumer<Any?> {

    // Every tag forwards the value to the handler in the same way.
    override fun accept(value: Any?) {
        // Nulls are forwarded as they are; the handler must accept them.
        handler.invoke(value)
    }
}
