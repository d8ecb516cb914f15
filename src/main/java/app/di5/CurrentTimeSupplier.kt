/*
 * Supplies the wall-clock time in milliseconds since the epoch on each call.
 */
package app.di5

object CurrentTimeSupplier : Function0<Long> {
    override fun invoke(): Long {
        return System.currentTimeMillis();
    }
}
