package app.pharmacy.refill

import app.errors3.AppError
import app.errors3.ResultItemDetail

/**
 * Casts the incoming [AppError] to [ResultItemDetail].
 */
internal object ItemCaster : (AppError) -> ResultItemDetail {

    /**
     * Unchecked cast: any error that isn't a ResultItemDetail throws ClassCastException here.
     */
    override fun invoke(error: AppError) = error as ResultItemDetail
}
