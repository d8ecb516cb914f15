package app.account

import app.model.Result

/**
 * True when the result is a Result.Success, false for anything else.
 */
private val IsSuccessResponse = { it: Result<*> -> it is Result.Success<*> }
