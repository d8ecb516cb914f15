/*
 * Keeps only entries for which both suffix checks return exactly false; because the test is ==
 * false, an entry where either check yields null is dropped too. A null entries list gives an
 * empty result.
 */
package app.account

import app.beauty.AccountDetailsResponse
import app.beauty.PageKey
import app.interop.endsWithGroupSuffix
import app.interop.endsWithSuffixS

object PayableMethodFilter : (AccountDetailsResponse) -> List<PageKey> {
  override fun invoke(p1: AccountDetailsResponse): List<PageKey> {
    return p1.entries
      .orEmpty()
      .filter { it.endsWithSuffixS() == false && it.endsWithGroupSuffix() == false }
  }
}
