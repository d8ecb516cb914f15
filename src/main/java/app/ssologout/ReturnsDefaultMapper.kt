/*
 * Ignores its Unit input and returns the pin header read at call time.
 */
package app.ssologout

import app.security.PinHeaderValue

object ReturnsDefaultMapper : Function1<Unit, String?> {

    override fun invoke(unused: Unit) =
        PinHeaderValue.pinHeader
}
