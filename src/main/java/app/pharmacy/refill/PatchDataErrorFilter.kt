package app.pharmacy.refill

import app.errors3.AppError
import errors.PatchDataError

/**
 * Accepts only PatchDataError; every other AppError is rejected.
 */
object PatchDataErrorFilter : (AppError) -> Boolean {
    override fun invoke(it: AppError): Boolean = it is PatchDataError
}
