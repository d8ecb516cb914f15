package app.functions

import app.deeplink.PcoStep

/** Lets a close of the web view through only while it shows the PC Optimum registration. */
internal data object CloseModalFilter : (PcoStep) -> Boolean by { it == PcoStep.REGISTRATION }
