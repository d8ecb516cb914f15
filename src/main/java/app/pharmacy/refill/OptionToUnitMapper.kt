package app.pharmacy.refill

import app.di5.Option

// Ignores the option and yields Unit.
internal object OptionToUnitMapper : (Option<*>) -> Unit {
    /**
     * Any option, empty or not, maps to Unit; its content is never read.
     */
    override fun invoke(input: Option<*>) { }
}
