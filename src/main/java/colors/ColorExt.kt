package colors

import androidx.compose.ui.graphics.Color

/**
 * Reads a design-token colour, a 32-bit ARGB word held in a Long, as a Compose Color.
 */
fun Long.toColor(): Color = Color(this)

/**
 * The same reading as [toColor], for the token classes that write it as a property.
 */
val Long.asColor: Color get() = Color(this)
