package app.account

import pharmacy.model.RefillError

/**
 * True for any throwable except RefillError.BlockedException.
 */
private val IsNotBlockedError = { it: Throwable -> it !is RefillError.BlockedException }
