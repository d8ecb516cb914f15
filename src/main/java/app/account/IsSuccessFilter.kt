package app.account

import app.model.Result

object IsSuccessFilter : (ut.h_2<*, Result<*>>) -> Boolean {
    /**
     * Only the second element is checked; the first can be any type.
     */
    override fun invoke(p1: ut.h_2<*, Result<*>>): Boolean = p1.e is Result.Success<*>
}
