package app.pharmacy.refill

import support.StoreTimeFormats

/**
 * Delegates to the shared StoreTimeFormats formatter; callers receive Any and must cast.
 */
object DrugValidationMapper : (pz.f_2) -> Any {
    override fun invoke(o: pz.f_2) = StoreTimeFormats.formatter.b(o)
}
