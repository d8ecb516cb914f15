package app.crash

/** A picker or camera link that came without a fragment to start it from and get its result. */
class NoActivityFailure : Exception("No fragment to start the activity for a result")
