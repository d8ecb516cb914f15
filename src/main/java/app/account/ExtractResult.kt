package app.account

import app.model.Result

object ExtractResult : (ut.h_2<*, Result<*>>) -> Result<*> {
    /**
     * Drops the first element and returns the Result unchanged.
     */
    override fun invoke(p1: ut.h_2<*, Result<*>>): Result<*> = p1.e
}
