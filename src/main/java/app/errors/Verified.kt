package app.errors

import app.errors3.AppError

/**
 * The security answer was accepted and its token stored.
 */
object Verified : AppError()
