package app.pharmacy.refill

import kotlin.jvm.internal.Lambda

object IgnoreErrorToUnit : Lambda<Unit>(1), (Throwable) -> Unit {
    /**
     * Swallows the throwable; it is neither logged nor rethrown here.
     */
    override fun invoke(it: Throwable) {}
}
