/*
 * Maps a DrxUser to its id string, as a one-argument function.
 */
package app.pharmacy.refill

import account.menu.DrxUser

object DataFieldExtractor : Function1<DrxUser, String> {
  override fun invoke(p1: DrxUser) : String = p1.id
}
