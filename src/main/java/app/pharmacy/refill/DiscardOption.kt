package app.pharmacy.refill

import app.di5.Option

/**
 * A block which ignores its [Option] input.
 */
object DiscardOption : (Option<*>) -> Unit by ({ /* discard */ })
