/*
 * Reads one carousel list item as an object using CarouselChildReader.
 */
package app.contentful.graphql

import com.apollographql.apollo.api.internal.ResponseReader


val CarouselChildItemReader: (ResponseReader.ListItemReader) -> Carousel.CarouselChild = { reader: ResponseReader.ListItemReader ->
    reader.readObject(CarouselChildReader)
}
