package app.pharmacy.refill

import app.model.LoadResult

/**
 * This is true only for Success. Error and any other LoadResult subtype give false.
 */
class IsSuccessPredicate : Function1<LoadResult, Boolean> {
    override fun invoke(p1: LoadResult) = p1 is LoadResult.Success

}
