/*
 * Exposes random by asking its RandomStore on each access.
 */
package app.util.random

import java.util.Random

internal class PerThreadRandom : RandomSource() {
    private val randomStore: RandomStore = RandomStore()
    override val random: Random
        get() = randomStore.get()
}
