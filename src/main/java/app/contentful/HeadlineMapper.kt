package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

import app.contentful.GetContentfulHeroBannerQuery.Headline

/** Reads a hero banner child's headline object by position in Headline.RESPONSE_FIELDS. */
internal object HeadlineMapper : Function1<ResponseReader, Headline> {
  override fun invoke(reader: ResponseReader): Headline = Headline(
    __typename = reader.readString(Headline.RESPONSE_FIELDS[0])!!,
    headline = reader.readString(Headline.RESPONSE_FIELDS[1])
  )
}
