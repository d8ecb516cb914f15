package app.productlist

import app.analytics.SnowplowScreenPdpState

object PdpScreenStateMapper : kotlin.jvm.internal.Lambda<SnowplowScreenPdpState>(1),
    Function1<String, SnowplowScreenPdpState> {
    /**
     * Builds the screen state for the given section, with the second field always null.
     */
    override fun invoke(screenSection: String): SnowplowScreenPdpState {
        return SnowplowScreenPdpState(screenSection, null)
    }
}
