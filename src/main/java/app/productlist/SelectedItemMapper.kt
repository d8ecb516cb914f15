/*
 * Turns an optional sponsored hero into an optional view item, copying its headline, body, retina
 * image URL, alt text and colors.
 */
package app.productlist

import app.productlist.model.SponsoredPlpHeroItem
import app.di5.Option
import app.content.SponsoredPlpHero

/**
 * Mapper function to turn an optional sponsored hero into an optional hero item.
 */
object SelectedItemMapper : (Option<Any?>) -> Option<Any?> {

    override operator fun invoke(option: Option<Any?>): Option<Any?> =
        when (option) {
            // None stays None; a Some holding null also yields None through the elvis branch, and
            // a value that is not a hero throws ClassCastException.
            Option.None -> Option.None
            else -> {
                (option.orNull() as SponsoredPlpHero?)?.let { hero ->
                    val url = hero.imageUrlRetina
                    val altText = hero.imageAltText
                    val headline = hero.headline
                    val body = hero.body
                    val text = hero.textColor
                    val background = hero.backgroundColor
                    // Each hero field goes to the item field of the same name, except
                    // imageUrlRetina, which becomes imageUrl.
                    Option.Some(
                        SponsoredPlpHeroItem(
                            headline = headline,
                            body = body,
                            imageUrl = url,
                            imageAltText = altText,
                            textColor = text,
                            backgroundColor = background
                        )
                    )
                } ?: Option.None
            }
        }

}
