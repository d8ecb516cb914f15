/*
 * True only for a Result.Success, whatever its data holds; every other result gives false.
 */
package app.pharmacy.refill

import app.model.Result

private object IsAccountClickedCheck : Function1<Result<*>, Boolean> {
    override fun invoke(p1: Result<*>): Boolean = p1 is Result.Success<*>
}
