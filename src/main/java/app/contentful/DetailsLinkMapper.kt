package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

import app.contentful.GetContentfulHeroBannerQuery.DetailsLink

/** Reads a hero banner child's details link by position in DetailsLink.RESPONSE_FIELDS. */
internal object DetailsLinkMapper : Function1<ResponseReader, DetailsLink> {
  override fun invoke(reader: ResponseReader): DetailsLink = DetailsLink(
    __typename = reader.readString(DetailsLink.RESPONSE_FIELDS[0])!!,
    name = reader.readString(DetailsLink.RESPONSE_FIELDS[1]),
    url = reader.readString(DetailsLink.RESPONSE_FIELDS[2])
  )
}
