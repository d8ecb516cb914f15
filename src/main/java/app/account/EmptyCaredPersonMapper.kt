/*
 * Maps any Unit signal to Option.None, whatever the input.
 */
package app.account

import app.di5.Option
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson

object EmptyCaredPersonMapper : (Unit) -> Option<CaredPerson?> {
    override fun invoke(it: Unit): Option<CaredPerson?> {
        return Option.None
    }
}
