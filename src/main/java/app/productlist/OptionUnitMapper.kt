package app.productlist

import app.di5.Option

/**
 * A function that takes any option and returns Unit.
 */
object OptionUnitMapper : (Option<Any?>) -> Unit {

    /**
     * Ignores the result, so Some and None both give Unit.
     */
    override operator fun invoke(result: Option<Any?>) {
        // do nothing
    }

}
