package app.onboarding

/**
 * Function that always returns false.
 */
object FalseBooleanProvider : () -> Boolean {
    /**
     * Stateless, so one shared instance can serve every caller.
     */
    override fun invoke(): Boolean = false
}
