package app.productlist

import app.di5.RelaySignal

/**
 * Drops the RelaySignal; the result is always Unit.
 */
internal object RelaySignalToUnit : (RelaySignal) -> Unit {
    override fun invoke(p1: RelaySignal) {
    }
}
