package app.ui.callbacks

/** What ObserverAdapter hands each observed value to. */
typealias ObservedValueHandler = (Any?) -> Unit
