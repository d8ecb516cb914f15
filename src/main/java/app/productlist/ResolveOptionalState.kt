/*
 * Converts an optional sponsored disclaimer into an optional legal disclaimer built from its legal
 * copy.
 */
package app.productlist

import app.content.SponsoredPlpDisclaimer
import app.di5.Option
import app.productlist.model.SponsoredPlpLegalDisclaimer
import kotlin.jvm.internal.Lambda

object ResolveOptionalState : Lambda<Option<SponsoredPlpLegalDisclaimer>>(1),
        Function1<Option<SponsoredPlpDisclaimer>, Option<SponsoredPlpLegalDisclaimer>> {

    override fun invoke(disclaimer: Option<SponsoredPlpDisclaimer>): Option<SponsoredPlpLegalDisclaimer> {
        // A None input, or an option whose getOrNull yields null, both produce None; only a
        // present value is converted.
        return if (disclaimer != Option.None) {
            disclaimer.getOrNull()?.let {
                    Option.Some(SponsoredPlpLegalDisclaimer(disclaimer = it.legalCopy))
            } ?: Option.None
        } else { Option.None }
    }
}
