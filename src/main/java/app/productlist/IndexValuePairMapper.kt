/*
 * Returns a new pair holding the same index and optional text unchanged.
 */
package app.productlist

import app.di5.Option

object IndexValuePairMapper : (Pair<Int, Option<String>>) -> Pair<Int, Option<String>> {
    override fun invoke(result: Pair<Int, Option<String>>): Pair<Int, Option<String>> = Pair(result.first, result.second)
}
