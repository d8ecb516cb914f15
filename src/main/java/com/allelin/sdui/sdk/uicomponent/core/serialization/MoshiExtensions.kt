package com.allelin.sdui.sdk.uicomponent.core.serialization

import com.allelin.sdui.sdk.theme.LdTheme
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter

/**
 * Add enum adapter with default value to the moshi builder. The adapter will use the default
 * value if the read value doesn't match any of the defined enum values.
 *
 * @param defaultValue the default value to use when the unknown value doesn't match any defined enum
 * @param defaultToNull read unknown values as null when no default value is given
 */
private inline fun <reified T : Enum<T>> Moshi.Builder.addEnumAdapterFor(
    defaultValue: T?,
    defaultToNull: Boolean = false,
) {
    val defaultAdapterFor = EnumJsonAdapter.create(T::class.java)
    val enumAdapterFor = when {
        // Names that match no constant decode to this value instead of failing the read.
        defaultValue != null -> defaultAdapterFor.withUnknownFallback(defaultValue)
        // Without a default, opting in reads unknown names as null.
        defaultToNull -> defaultAdapterFor.withUnknownFallback(null)
        else -> defaultAdapterFor
    }
    // Registered for the exact enum class, so it replaces Moshi's built-in handling of that enum
    // only.
    add(T::class.java, enumAdapterFor)
}

/**
 * Unknown theme names in incoming JSON decode to PCX for both theme enums instead of aborting the
 * whole parse.
 */
fun Moshi.Builder.addEnumAdapters(): Moshi.Builder  {
    return apply {
        addEnumAdapterFor(defaultValue = LdTheme.Theme.PCX)
        addEnumAdapterFor(defaultValue = LdThemeV2.ThemeType.PCX)
    }
}
