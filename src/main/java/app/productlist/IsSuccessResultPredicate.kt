/*
 * True whenever the option is Some, regardless of the string it holds.
 */
package app.productlist

import app.di5.Option

object IsSuccessResultPredicate : Function1<Option<String>, Boolean> {
    override fun invoke(p1: Option<String>): Boolean {
        return p1 is Option.Some<String>
    }

}
