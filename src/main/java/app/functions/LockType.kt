package app.functions

/** How a pharmacy account is locked after failed sign-in or security answers. */
enum class LockType {
    SOFT_LOCK,
    HARD_LOCK,
    FORGOT_SECURITY_ANSWER
}
