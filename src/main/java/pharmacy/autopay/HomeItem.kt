/*
 * Describes the rows of one list as a sealed hierarchy in which each subclass passes a fixed
 * itemType code to the base class and exposes an id, so callers can branch on the code and match
 * rows by id. Title, Divider and VerifyInformationItem fall back to a constant id, so every
 * default instance of one of them shares that id.
 */
package pharmacy.autopay

sealed class HomeItem(open val id: String, val itemType: Int) {

    data class Title(
        override val id: String = TITLE_VIEW_ID
    ) : HomeItem(id = id, itemType = TITLE)

    data class Divider(
        override val id: String = DIVIDER_VIEW_ID
    ) : HomeItem(id = id, itemType = DIVIDER)

    data class VerifyInformationItem(
        override val id: String = VERIFY_INFORMATION_VIEW_ID,
        val isEnable: Boolean
    ) : HomeItem(id = id, itemType = VERIFY_INFORMATION)

    /**
     * Has no default id, so the caller must supply one for each question.
     */
    data class VerifyFamilyMember(
        override val id: String,
        val questionCode: Int,
        val option1: StepTwoOption,
        val option2: StepTwoOption,
        val option3: StepTwoOption,
        val option4: StepTwoOption,
        val option5: StepTwoOption,
        val questionText: String
    ) : HomeItem(id = id, itemType = VERIFY)

    companion object {
        const val TITLE = 3
        const val DIVIDER = 1
        const val VERIFY_INFORMATION = 2
        const val VERIFY = 0

        private const val TITLE_VIEW_ID = "com.allelin.shoppersdrugmart.pharmacy.viewmodel.TITLE_VIEW_ID"
        private const val DIVIDER_VIEW_ID = "com.allelin.shoppersdrugmart.pharmacy.viewmodel.DIVIDER_VIEW_ID"
        private const val VERIFY_INFORMATION_VIEW_ID = "com.allelin.shoppersdrugmart.pharmacy.viewmodel.VERIFY_INFORMATION_VIEW_ID"
    }
}
