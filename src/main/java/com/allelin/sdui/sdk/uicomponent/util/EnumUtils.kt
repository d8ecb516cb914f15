package com.allelin.sdui.sdk.uicomponent.util

//*:: GET enum value by name, return enum by name or default enum value
/**
 * Convert the string text to enum class value or enum if does not exist default value value
 *
 * @param T is the enum of the class that the function should return
 * @param input the string you need to convert to enum
 * @param default default value, which will be returned if passed data is null or wrong value not found in enum
 *
 * @return new enum value
 */
inline fun <reified T : Enum<T>> toEnumValueOrElse(input: String?, default: T): T? {
    // The !! turns a null input into a NullPointerException, so both bad-input cases log and fall
    // back to default. Matching is exact and case-sensitive.
    return try {
        enumValueOf<T>(input!!)
    } catch (e: NullPointerException) {
        EnumLogger(
            "Got wrong enum value. String param is null.",
            e
        )
        default
    } catch (e: IllegalArgumentException) {
        EnumLogger(
            "Got wrong enum value. Can't find java.lang.Enum constant with $input.",
            e
        )
        default
    }
}

/**
 * Same lookup as toEnumValueOrElse, but it returns null where that returns the default. Both
 * failure cases are logged.
 */
inline fun <reified T : Enum<T>> toEnumValueOrNull(input: String?): T? {
    return try {
        enumValueOf<T>(input!!)
    } catch (e: NullPointerException) {
        EnumLogger(
            "Got wrong enum value. String param is null.",
            e
        )
        null
    } catch (e: IllegalArgumentException) {
        EnumLogger(
            "Got wrong enum value. Can't find java.lang.Enum constant with $input.",
            e
        )
        null
    }
}
