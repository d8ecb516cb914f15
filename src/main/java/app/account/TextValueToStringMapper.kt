package app.account

import app.di5.Option
import app.text.TextValue

/**
 * An empty option or a null text gives "". Any other non-null content that is not a TextValue
 * throws ClassCastException.
 */
object TextValueToStringMapper : (Option<*>) -> String {
    override fun invoke(it: Option<*>): String {
        val value = it.getOrNull() as TextValue?
        return value?.text() ?: ""
    }
}
