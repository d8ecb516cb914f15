/*
 * Accepts a post-login state only when login has completed with SSO enabled and the SSO test flag
 * off.
 */
package app.activityresult

import account.menu.PostLoginType

internal object SsoEnabledFilter : (Triple<PostLoginType, Boolean, Boolean>) -> Boolean {
    override fun invoke(
        its: Triple<PostLoginType, Boolean, Boolean>,
    ): Boolean {
        val (postLoginType, isSSOEnabled, isSSOTest) = its
        // Every other PostLoginType yields false. Completed with SSO enabled but the test flag
        // true also yields false.
        return when(postLoginType) {
            is PostLoginType.Completed -> isSSOEnabled && !isSSOTest
            else -> false
        }
    }
}
