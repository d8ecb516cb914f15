/*
 * Returns the Result half of a pair and ignores the first element, whatever its type.
 */
package app.account

import app.model.Result

object ExtractResult : (Pair<*, Result<*>>) -> Result<*> {
    override fun invoke(p1: Pair<*, Result<*>>): Result<*> = p1.second
}
