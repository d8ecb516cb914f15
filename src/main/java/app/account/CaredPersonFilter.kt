package app.account

import app.di5.Option
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson
import kotlin.jvm.internal.Lambda

/**
 * Predicate that is true when getOrNull yields a non-null value; a value that is not a CaredPerson
 * makes the cast throw ClassCastException.
 */
object CaredPersonFilter : Lambda<Boolean>(1), Function1<Option<*>, Boolean> {
    override fun invoke(item: Option<*>) = item.getOrNull() as CaredPerson? != null
}
