/*
 * Reads a Carousel from indexes 0 to 3 of Carousel.fields, with each child parsed through
 * CarouselChildItemReader.
 */
package app.contentful

import app.contentful.graphql.Carousel
import app.contentful.graphql.CarouselChildItemReader
import com.apollographql.apollo.api.internal.ResponseReader

object CarouselMapper : (ResponseReader) -> Carousel {
    override fun invoke(reader: ResponseReader): Carousel {
        val fields = Carousel.fields
        // A missing __typename throws. A null children list stays null, but any null element
        // inside it throws from it!!.
        return Carousel(
            __typename = reader.readString(fields[0])!!,
            title = reader.readString(fields[1]),
            children = reader.readList(fields[2], CarouselChildItemReader)?.map { it!! },
            anchorHref = reader.readString(fields[3])
        )
    }
}
