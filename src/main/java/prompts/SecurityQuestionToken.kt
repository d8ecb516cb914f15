/*
 * Wraps one security question token, which @JvmField exposes to Java as a plain field.
 */
package prompts

data class SecurityQuestionToken(
    @JvmField val securityQuestionToken: String,
)
