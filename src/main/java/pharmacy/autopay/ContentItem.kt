/*
 * Defines the closed set of item kinds a content list can hold. Title and Description take their
 * id and text from the caller. Image, PaymentSteps, Note and SPACER each expose only a no-argument
 * constructor that fills in one fixed id.
 */
package pharmacy.autopay

sealed class ContentItem {
    /**
     * Short heading
     */
    data class Title(
        val id: String,
        val title: String
    ) : ContentItem()

    /**
     * Explains something in more detail
     */
    data class Description(
        val id: String,
        val description: String
    ) : ContentItem()

    /**
     * Image to display
     */
    data class Image private constructor(val id: String) : ContentItem() {
        /**
         * The primary constructor is private, so every Image gets this same id and any two Image
         * instances are equal under data-class equality.
         */
        constructor() : this("com.allelin.shoppersdrugmart.pharmacy.viewmodel.IMAGE_VIEW_ID")
    }

    /**
     * Payment steps
     */
    data class PaymentSteps private constructor(val id: String) : ContentItem() {
        constructor() : this("com.allelin.shoppersdrugmart.pharmacy.viewmodel.STEPS_VIEW_ID")
    }

    /**
     * Explanatory note
     */
    data class Note private constructor(val id: String) : ContentItem() {
        constructor() : this("com.allelin.shoppersdrugmart.pharmacy.viewmodel.NOTE_VIEW_ID")
    }

    /**
     * Just to give spaces between items
     */
    data class SPACER private constructor(val id: String) : ContentItem() {
        /**
         * As with Image, Note and PaymentSteps, all SPACER instances share this id and compare
         * equal.
         */
        constructor() : this("com.allelin.shoppersdrugmart.pharmacy.viewmodel.SPACER_VIEW_ID")
    }
}
