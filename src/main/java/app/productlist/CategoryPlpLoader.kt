/*
 * Maps a flag to an ad-unit stream: true fetches the "categoryPLP" ad units with the given page
 * sizes, page 1 and filter, and false emits one empty map at once, so subscribers still get a
 * value.
 */
package app.productlist

import app.content.ContentfulAdUnit
import app.content.RestrictionInput
import io.reactivex.Observable

class CategoryPlpLoader(
    private val plpRepository: ProductListViewModel,
    private val pageSizes: HashMap<Int, ContentfulAdUnit>,
    private val filter: RestrictionInput
) : (Boolean) -> Observable<*> {
    override fun invoke(iscategoryPLP: Boolean): Observable<*> {
        return if (iscategoryPLP) {
            plpRepository.fetchAdUnit("categoryPLP", pageSizes, 1, filter)
        } else {
            Observable.just(HashMap<Int, ContentfulAdUnit>())
        }
    }
}
