/*
 * Supplies the current wall-clock time in epoch milliseconds, read from System.currentTimeMillis
 * on each call.
 */
package app.di3

class CurrentTimeProvider : Function0<Long> {

    companion object {
        val instance = CurrentTimeProvider()
    }

    override fun invoke(): Long = System.currentTimeMillis()
}
