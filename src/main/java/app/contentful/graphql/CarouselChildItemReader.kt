package app.contentful.graphql

import z8.j_2

/**
 * Wraps CarouselChildReader so it can run on a single list-item reader.
 */
val CarouselChildItemReader: (j_2.a_2) -> Carousel.CarouselChild = { reader: j_2.a_2 ->
    reader.a(CarouselChildReader)
}
