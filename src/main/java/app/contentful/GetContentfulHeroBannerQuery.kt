/*
 * Defines the GetContentfulHeroBanner GraphQL operation for one entry id: it supplies the query
 * text, its variables and the request body, and maps the response into nested data classes.
 * ResponseMapper reads the root field through ContentfulEntryByIdMapper, which reaches Child,
 * Headline, DetailsLink and Image through the per-type mapper objects. Each data class holds a
 * RESPONSE_FIELDS array whose order is shared with those mappers and with its own marshaller,
 * which writes the same fields back in that order. The selections in QUERY_DOCUMENT have to match
 * these arrays, because the mappers pick each field by its array index.
 */
package app.contentful

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

import com.apollographql.apollo.api.ResponseField

/**
 * Only id is a constructor property, so equals, hashCode and copy compare and copy just the id.
 */
data class GetContentfulHeroBannerQuery(
  @JvmField public val id: String
) : ContentfulQuery<GetContentfulHeroBannerQuery.Data> {

  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    public override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(this@GetContentfulHeroBannerQuery)

    // Builds a new LinkedHashMap holding the single entry id on every call, so each caller gets a
    // fresh map.
    public override fun valueMap(): Map<String, Any?> {
      val result = LinkedHashMap<String, Any?>()
      result["id"] = id
      return result
    }
  }

  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseMapper()

  public override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Every instance returns this same constant, whatever the id variable holds.
   */
  public override fun operationId(): String = "2af551991210e9ddc401d5f95d216ae765242ebbfd55320e7e2436b5779a6049"

  /**
   * Returns the parsed data unchanged, including null.
   */
  public override fun wrapData(data: Data?): Data? = data

  /**
   * Passes this operation and the three flags straight to OperationRequestBodyComposer, together
   * with the scalar adapters used to serialize the custom ID variable.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  public override fun variables(): Operation.Variables = variables

  public override fun name(): OperationName = OPERATION_NAME

  public override fun toString(): String =
      "GetContentfulHeroBannerQuery(id=$id)"

  /**
   * Writes the id variable as the ID custom scalar, so the scalar adapters given to
   * composeRequestBody decide its serialized form.
   */
  public class VariablesMarshaller(@JvmField public val query: GetContentfulHeroBannerQuery) : InputFieldMarshaller {
    public override fun marshal(writer: InputFieldWriter) {
      writer.writeCustom("id", CustomType.ID, query.id)
    }
  }

  public class ResponseMapper : ResponseFieldMapper<Data> {
    /**
     * Reads the single root field. Because that field is declared optional, a null
     * contentfulEntryById gives a Data with a null entry rather than an error.
     */
    public override fun map(reader: ResponseReader): Data {
      val contentfulEntryById: ContentfulEntryById? =
          reader.readObject(Data.RESPONSE_FIELDS[0], ContentfulEntryByIdMapper)
      return Data(contentfulEntryById)
    }
  }

  public data class Data(
    @JvmField public val contentfulEntryById: ContentfulEntryById?
  ) : Operation.Data {
    /**
     * Writes the entry back under the same root field; a null entry passes a null marshaller to
     * writeObject.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], contentfulEntryById?.marshaller())
    }


    companion object {
      /**
       * The arguments map binds id to the query's id variable and fixes screen to the same literal
       * used in QUERY_DOCUMENT. The true flag marks the field optional.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("contentfulEntryById", "contentfulEntryById", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id"), "screen" to "_b3_"), true, emptyList()))
    }
  }

  public data class ContentfulEntryById(
    @JvmField public val __typename: String,
    @JvmField public val id: String?,
    @JvmField public val contentTypeId: String?,
    @JvmField public val title: String?,
    @JvmField public val children: List<Child>?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order. The cast at index 1 matches its forCustomType
     * declaration, and each child in the list is written through its own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], `__typename`)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], contentTypeId)
        writer.writeString(RESPONSE_FIELDS[3], title)
        writer.writeList(RESPONSE_FIELDS[4], children) { items, listWriter ->
            items?.forEach { listWriter.writeObject(it.marshaller()) }
        }
    }


    companion object {
      /**
       * In each entry the fourth argument is the optional flag. Only __typename is false, which
       * matches the !! its mapper applies to that value.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", emptyMap(), true, CustomType.ID, emptyList()),
          ResponseField.forString("contentTypeId", "contentTypeId", null, true, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forList("children", "children", null, true, null))
    }
  }

  public data class Child(
    @JvmField public val __typename: String,
    @JvmField public val title: String?,
    @JvmField public val variant: String?,
    @JvmField public val headline: Headline?,
    @JvmField public val bodyCopy: String?,
    @JvmField public val detailsLink: DetailsLink?,
    @JvmField public val backgroundColor: String?,
    @JvmField public val textColor: String?,
    @JvmField public val images: List<Image>?
  ) {
    /**
     * Nested objects and list items use their own marshallers, so a null headline or detailsLink
     * reaches writeObject as a null marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], `__typename`)
        writer.writeString(RESPONSE_FIELDS[1], title)
        writer.writeString(RESPONSE_FIELDS[2], variant)
        writer.writeObject(RESPONSE_FIELDS[3], headline?.marshaller())
        writer.writeString(RESPONSE_FIELDS[4], bodyCopy)
        writer.writeObject(RESPONSE_FIELDS[5], detailsLink?.marshaller())
        writer.writeString(RESPONSE_FIELDS[6], backgroundColor)
        writer.writeString(RESPONSE_FIELDS[7], textColor)
        // A null images list skips the forEach, so no items are written.
        writer.writeList(RESPONSE_FIELDS[8], images) { items, listWriter ->
            items?.forEach { listWriter.writeObject(it.marshaller()) }
        }
    }


    companion object {
      /**
       * Indices 3, 5 and 8 are the nested fields that ChildMapper reads with HeadlineMapper,
       * DetailsLinkMapper and HeroImageMapper.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forString("variant", "variant", null, true, null),
          ResponseField.forObject("headline", "headline", null, true, null),
          ResponseField.forString("bodyCopy", "bodyCopy", null, true, null),
          ResponseField.forObject("detailsLink", "detailsLink", null, true, null),
          ResponseField.forString("backgroundColor", "backgroundColor", null, true, null),
          ResponseField.forString("textColor", "textColor", null, true, null),
          ResponseField.forList("images", "images", null, true, null))
    }
  }

  public data class Headline(
    @JvmField public val __typename: String,
    @JvmField public val headline: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], `__typename`)
        writer.writeString(RESPONSE_FIELDS[1], headline)
    }


    companion object {
      /**
       * Unlike the other arrays in this file, these entries pass empty collections rather than
       * null for arguments and conditions.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forString("headline", "headline", emptyMap(), true, emptyList()))
    }
  }

  public data class DetailsLink(
    @JvmField public val __typename: String,
    @JvmField public val name: String?,
    @JvmField public val url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], `__typename`)
        writer.writeString(RESPONSE_FIELDS[1], name)
        writer.writeString(RESPONSE_FIELDS[2], url)
    }


    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forString("url", "url", null, true, null))
    }
  }

  public data class Image(
    @JvmField public val __typename: String,
    @JvmField public val imageUrlRetina: String?,
    @JvmField public val altText: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], `__typename`)
        writer.writeString(RESPONSE_FIELDS[1], imageUrlRetina)
        writer.writeString(RESPONSE_FIELDS[2], altText)
    }


    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("imageUrlRetina", "imageUrlRetina", null, true, null),
          ResponseField.forString("altText", "altText", null, true, null))
    }
  }

  public companion object {
    /**
     * trimMargin strips everything up to each leading |, and ${'$'} puts a literal dollar sign
     * into the raw string, which cannot escape it any other way. The minifier then shortens the
     * text once, when the companion object is initialized.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query GetContentfulHeroBanner(${'$'}id: ID!) {
      |  contentfulEntryById(id: ${'$'}id, screen: "_b3_") {
      |    __typename
      |    id
      |    contentTypeId
      |    title
      |    children {
      |      __typename
      |      title
      |      variant
      |      headline {
      |        __typename
      |        headline
      |      }
      |      bodyCopy
      |      detailsLink {
      |        __typename
      |        name
      |        url
      |      }
      |      backgroundColor
      |      textColor
      |      images {
      |        __typename
      |        imageUrlRetina
      |        altText
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Matches the operation name declared in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "GetContentfulHeroBanner"
    }
  }
}
