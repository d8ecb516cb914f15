package app.account

import prompts.ExtendedSession

/**
 * Takes an extended session and returns its email value.
 */
private val ValueExtractor = { sess: ExtendedSession -> sess.email }
