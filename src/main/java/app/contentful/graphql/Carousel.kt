/*
 * Models a carousel with a title, an anchor link and a list of children, each child carrying a
 * Banner fragment. Carousel's marshaller writes its scalar fields and then each child as a nested
 * object. Each child's marshaller writes its type name before the banner's marshaller writes into
 * the same writer, so the banner fields sit beside the child's type name rather than under a
 * separate key.
 */
package app.contentful.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller


data class Carousel(val __typename: String, val title: String?, val children: List<CarouselChild>?, val anchorHref: String?) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeString(fields[1], title)
            // A null children list is written as null; otherwise each child is written as an
            // object in list order.
            writer.writeList(fields[2], children) { items, listWriter ->
                items?.forEach { listWriter.writeObject(it.marshaller()) }
            }
            writer.writeString(fields[3], anchorHref)
        }

        companion object {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forList("children", "children", null, true, null),
                ResponseField.forString("anchorHref", "anchorHref", null, true, null)
            )
        }
        data class CarouselChild(val __typename: String, val fragments: CarouselChild.ChildFragments) {

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(fields[0], __typename)
                fragments.banner.marshaller().marshal(writer)
            }

            data class ChildFragments(val banner: Banner) {
                companion object {
                    /**
                     * This fragment field has no type conditions; CarouselChildReader reads the
                     * banner through it.
                     */
                    val fields: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", listOf())
                    )
                }

                override fun toString(): String = "Fragments(banner=$banner)"

            }
            companion object {
                val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
                    ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
                )
            }

            override fun toString(): String = "Child(__typename=$__typename, fragments=$fragments)"

        }
    }
