package app.ui.helpers

/** The text without its white space, e.g. a card number as typed ("4111 1111") as stored ("41111111"). */
fun String.sanitizeSpace(): String = filterNot { it.isWhitespace() }
