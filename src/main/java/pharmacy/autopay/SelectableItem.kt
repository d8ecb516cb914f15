package pharmacy.autopay

/**
 * A row of the automatic payments set-up that the user can tick: itemKey names what it stands
 * for and isChecked tells whether it is ticked.
 */
abstract class SelectableItem(id: String, isSelected: Boolean, type: Int) : ComponentItem(type) {
    abstract fun itemKey(): String

    abstract fun isChecked(): Boolean
}
