package app.errors

import app.errors3.AppError

/**
 * The server refused the request with HTTP 401.
 */
object Unauthorized : AppError()
