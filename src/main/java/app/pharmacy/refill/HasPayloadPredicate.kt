package app.pharmacy.refill

import app.di5.Option

// Passes only options that hold a value.
internal object HasPayloadPredicate : (Option<*>) -> Boolean {
    /**
     * Rejects every option whose orNull() is null, keeping only those with a value.
     */
    override fun invoke(option: Option<*>): Boolean = option.orNull() != null
}
