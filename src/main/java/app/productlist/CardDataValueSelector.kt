/*
 * Maps a review result to its ugcId, giving 0 when that id is null; the Unit argument is ignored.
 */
package app.productlist

import app.beauty.GetReviewById.Result

internal object CardDataValueSelector : (Unit, Result) -> Int {
    override operator fun invoke(unit: Unit, cardData: Result): Int {
        return cardData.ugcId ?: 0
    }
}
