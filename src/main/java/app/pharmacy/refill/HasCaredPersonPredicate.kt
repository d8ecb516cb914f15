package app.pharmacy.refill

import app.di5.Option
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson

/** Pure. True when the option holds a value. */
internal object HasCaredPersonPredicate : (Option<CaredPerson>) -> Boolean {
    /**
     * Only the presence of a value matters; none of its fields are checked.
     */
    override fun invoke(option: Option<CaredPerson>) = option.getOrNull() != null
}
