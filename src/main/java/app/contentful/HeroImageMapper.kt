package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

import app.contentful.GetContentfulHeroBannerQuery.Image

/** Reads each image of a hero banner child's list by position in Image.RESPONSE_FIELDS. */
internal object HeroImageMapper : Function1<ResponseReader.ListItemReader, Image> {
  override fun invoke(item: ResponseReader.ListItemReader): Image = item.readObject { reader ->
    Image(
      __typename = reader.readString(Image.RESPONSE_FIELDS[0])!!,
      imageUrlRetina = reader.readString(Image.RESPONSE_FIELDS[1]),
      altText = reader.readString(Image.RESPONSE_FIELDS[2])
    )
  }
}
