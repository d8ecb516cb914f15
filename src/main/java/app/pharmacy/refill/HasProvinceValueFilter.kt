package app.pharmacy.refill

import app.di5.Option

/**
 * Accepts [Option]s that hold a value.
 */
object HasProvinceValueFilter : Function1<Option<String>, Boolean> {
    override operator fun invoke(p1: Option<String>): Boolean {
        // Only presence is checked, so an empty string still passes.
        return p1.getOrNull() != null
    }
}
