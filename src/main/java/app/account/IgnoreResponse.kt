package app.account

import app.model.Result

/**
 * No-op consumer for Result<Unit> values; the result is discarded.
 */
private val IgnoreResponse: (Result<Unit>) -> Unit = { }
