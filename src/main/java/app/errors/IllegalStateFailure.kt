package app.errors

/** A value that the app cannot handle reached it, such as a status outside the known list. */
class IllegalStateFailure : IllegalStateException()
