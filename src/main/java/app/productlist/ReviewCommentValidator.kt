/*
 * Validates a review-report comment. Empty text gives the EmptyLength result. Otherwise
 * ValidationUtils checks the comment against a maximum read from an integer resource, using a
 * quantity-string message built from that same maximum.
 */
package app.productlist

import app.account.validation.EmptyLength
import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.R
import support.ValidationUtils
import java.util.regex.Pattern

internal class ReviewCommentValidator(private val settings: FlagReviewViewModel) :
    (String) -> ValidationResult {
    override fun invoke(comment: String): ValidationResult {
        return if (comment.isEmpty()) {
            EmptyLength.INSTANCE
        } else {
            // The maximum is read again below, so both reads must use the same resource for the
            // message to match the limit.
            val message = settings.getQuantityString(
                R.string.review_report_comment_validation_invalid,
                settings.getInteger(R.integer.comments_character_max)
            )
            // The second argument counts the lines produced by splitting on any line break (\R);
            // for example, "a\nb" counts as 2.
            ValidationUtils.validateMaxLength(
                settings.getInteger(R.integer.comments_character_max),
                comment.split(Pattern.compile("\\R")).size,
                comment,
                message
            )
        }
    }
}
