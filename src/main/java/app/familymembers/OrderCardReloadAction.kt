package app.familymembers

import kotlin.jvm.internal.Lambda

/**
 * Each call drives Unit into reloadClicks; there is no argument to forward.
 */
class OrderCardReloadAction(val owner: MyPrescriptionsAdapter) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() : Unit = owner.reloadClicks.drive(Unit)
}
