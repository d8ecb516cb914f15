/*
 * Ignores its string and always returns an empty string paired with ListControlType.DEFAULT.
 */
package app.productlist

import app.productlist.model.ListControlType

object DefaultPairMapper : (String) -> Pair<String, ListControlType> {
    override fun invoke(it: String): Pair<String, ListControlType> = Pair("", ListControlType.DEFAULT)
}
