/*
 * Lets a pair through only when its skip flag is false; a true flag is consumed by pushing false
 * back to the publisher.
 */
package app.productlist

import app.di5.MutableInputField

class ReviewSkipFilter(private val skipPublisher: MutableInputField<Boolean>) : (Pair<Boolean, Any?>) -> Boolean {
    override fun invoke(pair: Pair<Boolean, Any?>): Boolean {
        val (skip) = pair
        if (skip) skipPublisher.consumer.accept(false)
        return !skip
    }
}
