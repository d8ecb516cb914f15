/*
 * Reads the session's email and turns a null into an empty string.
 */
package app.account

import prompts.ExtendedSession

object SessionEmailSelector : (ExtendedSession) -> String {
  override fun invoke(p1: ExtendedSession): String {
    return p1.email.orEmpty()
  }
}
