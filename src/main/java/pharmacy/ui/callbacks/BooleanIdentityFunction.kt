/*
 * Singleton function that returns its Boolean argument unchanged.
 */
package pharmacy.ui.callbacks

import kotlin.jvm.internal.Lambda

internal object BooleanIdentityFunction : Lambda<Boolean>(1), (Boolean) -> Boolean {

    override fun invoke(it: Boolean) = it
}
