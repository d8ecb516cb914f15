package account.ui.handlers

import app.di5.Option
import app.interop.InteropHelpers
import app.mapping.NullableHelpers

/**
 * Toggles the shared flag: if it was clear, yields an empty option; otherwise wraps the string.
 * The flag is left set either way.
 */
object StringToResultMapper : (String) -> Option<String> {
    override fun invoke(data: String): Option<String> {
        // Worked: false becomes true and yields None; true flips to false, is reset to true, and
        // wraps data.
        InteropHelpers.debugEnabled = !InteropHelpers.debugEnabled
        return if (InteropHelpers.debugEnabled) {
            Option.None
        } else {
            InteropHelpers.debugEnabled = true
            NullableHelpers.toOptional(data)
        }
    }
}
