package app.contentful

import app.contentful.GetContentfulHeroBannerQuery.Child
import app.contentful.GetContentfulHeroBannerQuery.DetailsLink
import app.contentful.GetContentfulHeroBannerQuery.Headline

internal object ChildMapper : Function1<z8.j_2, Child> {
  /**
   * Reads by position in Child.RESPONSE_FIELDS, so each index must match that field. A missing
   * __typename throws NullPointerException, and every other value may be null.
   */
  override fun invoke(reader: z8.j_2): Child {
    val __typename = reader.d(Child.RESPONSE_FIELDS[0])!!
    val title = reader.d(Child.RESPONSE_FIELDS[1])
    val variant = reader.d(Child.RESPONSE_FIELDS[2])
    val headline = reader.e<Headline>(Child.RESPONSE_FIELDS[3], HeadlineMapper)
    val bodyCopy = reader.d(Child.RESPONSE_FIELDS[4])
    val detailsLink = reader.e<DetailsLink>(Child.RESPONSE_FIELDS[5], DetailsLinkMapper)
    val backgroundColor = reader.d(Child.RESPONSE_FIELDS[6])
    val textColor = reader.d(Child.RESPONSE_FIELDS[7])
    // A null images list stays null rather than becoming empty.
    val images = reader.f(Child.RESPONSE_FIELDS[8], FragmentReader)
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
