/*
 * Produces a fixed, ordered list of info items for the family members explainer, with titles and
 * descriptions looked up through an injected string resolver.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.R
import pharmacy.autopay.InfoItem

/**
 * Builds the eight-item family member info list, resolving its texts
 * through [stringResolver].
 */
internal class FamilyMemberInfoItems(
    private val stringResolver: (Int) -> String,
) : (Unit) -> List<InfoItem> {

    /**
     * The Unit input is ignored, and the resolver runs five times per call. Titles and
     * descriptions carry the ids "1" to "5" in list order, while the image, steps and
     * verify-identity items use their default constructors.
     */
    override fun invoke(input: Unit): List<InfoItem> =
        listOf(
            InfoItem.Image(),
            InfoItem.Title(
                id = "1",
                title = stringResolver(R.string.family_members_what_is_header),
            ),
            InfoItem.Description(
                id = "2",
                description = stringResolver(R.string.family_members_what_is_text),
            ),
            InfoItem.Title(
                id = "3",
                title = stringResolver(R.string.family_members_how_it_works_about_header),
            ),
            InfoItem.Description(
                id = "4",
                description = stringResolver(R.string.family_members_how_it_works_about_text),
            ),
            InfoItem.Title(
                id = "5",
                title = stringResolver(R.string.family_members_how_it_works_header),
            ),
            InfoItem.FamilyMemberSteps(),
            InfoItem.VerifyIdentity(),
        )
}
