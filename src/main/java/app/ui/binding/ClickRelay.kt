package app.ui.binding

import app.di5.EventRelay

/** The click relays that a delivery holder pushes its bound item into (called as functions). */
typealias ClickRelay = EventRelay<Any?>
