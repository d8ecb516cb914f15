/*
 * Exception whose message is exactly the given reason string.
 */
package app.exceptions

class ReasonException(reason: String) : Exception(reason)
