/*
 * Toggles the relay on each call and ignores the argument; an empty relay counts as false.
 */
package app.pharmacy.refill

class NegateBooleanConsumer(private val flag: com.jakewharton.rxrelay2.BehaviorRelay<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        flag.accept(!(flag.value ?: false))
    }
}
