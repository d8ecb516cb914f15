/*
 * Picks between no result and the given optional value.
 */
package app.productlist

import app.di5.Option

object ShopDestinationSelector : Function1<Pair<Boolean, Option<*>>, Any> {
    override fun invoke(data: Pair<Boolean, Option<*>>): Any {
        val (foundBasePlp, optionalPlp) = data
        // When the flag is true the result is always NONE; otherwise the Option passes through
        // unchanged, even if it is already empty.
        return if (foundBasePlp) {
            Option.None.NONE
        } else {
            optionalPlp
        }
    }
}
