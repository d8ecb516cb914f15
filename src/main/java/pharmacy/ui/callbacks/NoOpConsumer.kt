/*
 * Singleton consumer that accepts an autocomplete event and does nothing with it.
 */
package pharmacy.ui.callbacks

import app.ui.adapters.AutocompleteEvent
import kotlin.jvm.internal.Lambda

internal object NoOpConsumer : Lambda<Unit>(1), (AutocompleteEvent) -> Unit {

    override fun invoke(it: AutocompleteEvent) = Unit
}
