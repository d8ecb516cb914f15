package toolbar

/** The action at the right end of the navigation toolbar. */
enum class ToolbarRightButton {
    Standard,
    Favourites
}
