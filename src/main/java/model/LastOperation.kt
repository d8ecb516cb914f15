package model

/**
 * What the PCID web page was opened for: signing in or creating an account. The login
 * configuration sends it with the request and the successful result carries it back by name.
 */
enum class LastOperation {
    LOGIN,
    REGISTER
}
