/*
 * Maps a fetched heading to a heading list item, keeping its id and wrapping its text in a title
 * state; the view model is stored but never read.
 */
package app.contentful.landing

import app.content.Heading
import app.ui.content.ContentItem
import com.allelin.shoppersdrugmart.viewcomponents.headings.title.TitleComponent
import kotlin.jvm.internal.Lambda

class HeadingMapper(private val viewModel: ContentfulDynamicLandingViewModel) :
    Lambda<ContentItem.HeadingItem>(1), Function1<Heading, ContentItem.HeadingItem> {

    override fun invoke(heading: Heading): ContentItem.HeadingItem {
        return ContentItem.HeadingItem(
            id = heading.id,
            heading = TitleComponent.TitleState(heading.heading)
        )
    }
}
