/*
 * Builds a hero banner Child from one response object. Plain strings are read directly, while
 * headline, detailsLink and images are passed to HeadlineMapper, DetailsLinkMapper and
 * HeroImageMapper. Each read uses the index of its entry in Child.RESPONSE_FIELDS, so the order of
 * that array has to stay in step with these reads.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

import app.contentful.GetContentfulHeroBannerQuery.Child
import app.contentful.GetContentfulHeroBannerQuery.DetailsLink
import app.contentful.GetContentfulHeroBannerQuery.Headline

internal object ChildMapper : Function1<ResponseReader, Child> {
  override fun invoke(reader: ResponseReader): Child {
    val __typename = reader.readString(Child.RESPONSE_FIELDS[0])!!
    val title = reader.readString(Child.RESPONSE_FIELDS[1])
    val variant = reader.readString(Child.RESPONSE_FIELDS[2])
    val headline = reader.readObject<Headline>(Child.RESPONSE_FIELDS[3], HeadlineMapper)
    val bodyCopy = reader.readString(Child.RESPONSE_FIELDS[4])
    val detailsLink = reader.readObject<DetailsLink>(Child.RESPONSE_FIELDS[5], DetailsLinkMapper)
    val backgroundColor = reader.readString(Child.RESPONSE_FIELDS[6])
    val textColor = reader.readString(Child.RESPONSE_FIELDS[7])
    // A null images list stays null, but a null element inside it makes the !! throw.
    val images = reader.readList(Child.RESPONSE_FIELDS[8], HeroImageMapper)?.map { it!! }
    return Child(
      __typename = __typename,
      title = title,
      variant = variant,
      headline = headline,
      bodyCopy = bodyCopy,
      detailsLink = detailsLink,
      backgroundColor = backgroundColor,
      textColor = textColor,
      images = images
    )
  }
}
