/*
 * Validates a report comment: empty text yields EmptyLength, otherwise the text is checked against
 * the configured comment limit with a formatted message.
 */
package app.productlist

import app.account.validation.EmptyLength
import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.R
import java.util.regex.Pattern
import support.ValidationUtils

class CommentValidator(private val resources: GiftCardViewModel) : Function1<String, ValidationResult> {
    override fun invoke(comment: String): ValidationResult {
        // Empty input returns before any limit lookup or message formatting.
        return if (comment.isEmpty()) {
            EmptyLength.INSTANCE
        } else {
            // The too-long message has the configured character limit filled into its format
            // string.
            val tooLong = resources.formatResolver(
                R.string.review_report_comment_validation_invalid,
                resources.limitResolver(R.integer.comments_character_max)
            )
            ValidationUtils.validateMaxLength(
                resources.limitResolver(R.integer.comments_character_max),
                comment.split(Pattern.compile("\\R")).size,
                comment,
                tooLong
            )
        }
    }
}
