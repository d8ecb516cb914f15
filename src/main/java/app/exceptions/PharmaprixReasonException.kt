package app.exceptions

/**
 * A shipping address that the Quebec pharmacy brand serves; the reason string becomes the message.
 */
class PharmaprixReasonException(reason: String) : Exception(reason)
