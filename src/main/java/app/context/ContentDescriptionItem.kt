package app.context

/**
 * An item that text replacement puts into a template: a [Replacement] for a {key} placeholder or
 * a [Style] for a range marked <key>...</key>.
 */
abstract class ContentDescriptionItem
