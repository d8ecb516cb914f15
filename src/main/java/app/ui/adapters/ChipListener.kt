package app.ui.adapters

/** Told the id of the chip that was tapped. */
fun interface ChipListener {
    fun onChipClicked(id: String)
}
