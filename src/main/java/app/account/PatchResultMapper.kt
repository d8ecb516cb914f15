/*
 * Ignores the pair and returns the same held Boolean observable.
 */
package app.account

import io.reactivex.Observable

class PatchResultMapper (private val flag: Observable<Boolean>) :
    (Pair<*, *>) -> Observable<Boolean> {

  override fun invoke(p1: Pair<*, *>) = flag
}
