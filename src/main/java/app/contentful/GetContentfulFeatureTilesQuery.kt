/*
 * Defines the feature tiles GraphQL query for one entry id, together with its response model. The
 * query keeps its id as the only variable, exposes a fixed operation id, the minified document and
 * the name, and hands request body building to OperationRequestBodyComposer. Responses are parsed
 * through Data's mapper, which gives the entry object to GroupFieldsReader. Each nested class
 * pairs a RESPONSE_FIELDS array with a marshaller that writes its fields in that same order.
 */
package app.contentful

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import okio.ByteString
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Contentful Feature tiles query
 */
public data class GetContentfulFeatureTilesQuery(
  public val id: String
) : ContentfulQuery<GetContentfulFeatureTilesQuery.Data> {
  /**
   * Built once per query instance, so variables() returns this same object each time. valueMap and
   * marshaller both read the query's id, so both reflect the same value.
   */
  @Transient
  private val variablesSource: Operation.Variables = object : Operation.Variables() {
    public override fun valueMap(): Map<String, Any> {
      // Returns a fresh map on each call with the single entry id, for example {id=abc} for an id
      // of abc.
      val result = mutableMapOf<String, Any>()
      result["id"] = id
      return result
    }

    // Writes id as the ID custom scalar rather than as a plain string, matching the ID! type
    // declared for the variable in the query document.
    public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("id", CustomType.ID, id)
    }
  }

  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun name(): OperationName = OPERATION_NAME

  public override fun wrapData(data: GetContentfulFeatureTilesQuery.Data?): GetContentfulFeatureTilesQuery.Data? =
      data

  public override fun variables(): Operation.Variables = variablesSource

  public override fun responseFieldMapper(): ResponseFieldMapper<GetContentfulFeatureTilesQuery.Data>
      = GetContentfulFeatureTilesQuery.Data.Companion.invoke()

  /**
   * Builds the request body by handing this operation and the three settings to
   * OperationRequestBodyComposer.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries,
      withQueryDocument, scalarTypeAdapters)

  /**
   * Root of the response, where contentfulEntryById is null when the response carries no entry.
   */
  public data class Data(
    public val contentfulEntryById: ContentfulEntryById?
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], contentfulEntryById?.marshaller())
    }

    public companion object {
      /**
       * The single field's arguments mirror the document: id comes from the variable named id, and
       * screen is a fixed literal. The field itself is nullable.
       */
      @JvmField
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("contentfulEntryById", "contentfulEntryById", mapOf("id" to mapOf("kind" to "Variable",
          "variableName" to "id"), "screen" to "_b3_"), true, emptyList()))

      /**
       * Builds a mapper that reads contentfulEntryById and, only when it is present, parses it
       * with GroupFieldsReader.
       */
      public operator fun invoke(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(
          contentfulEntryById = reader.readObject<ContentfulEntryById>(RESPONSE_FIELDS[0]) {
            reader -> GroupFieldsReader.invoke(reader)
          }
        )
      }
    }
  }

  public companion object {
    /**
     * Returned by operationId(). It is a literal and is not computed here from QUERY_DOCUMENT, so
     * editing the document leaves it unchanged.
     */
    public val OPERATION_ID: String =
        "f789ca86eadca29325f6ef2c671af12f08589a46c7027ab3342f818a68b1c1ce"

    /**
     * trimMargin strips the margin bars, and QueryDocumentMinifier compacts the text once, when
     * the companion initializes. The ${'$'} form produces a literal dollar sign, so Kotlin does
     * not treat $id as a template.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetContentfulFeatureTiles(${'$'}id: ID!) {
        |  contentfulEntryById(id: ${'$'}id, screen: "_b3_") {
        |    __typename
        |    id
        |    title
        |    contentTypeId
        |    children {
        |      __typename
        |      id
        |      title
        |      contentTypeId
        |      headline {
        |        __typename
        |        headline
        |      }
        |      bodyCopy
        |      imageUrlRetina
        |      altText
        |      bodyCopyLink {
        |        __typename
        |        name
        |        url
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
        )

    /**
     * The name reported by name(), matching the operation name written in the document.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "GetContentfulFeatureTiles"
    }
  }

  /**
   * Entry level of the response, where only __typename is non-null and children may itself be null
   * or contain null tiles.
   */
  public data class ContentfulEntryById(
    public val __typename: String,
    public val id: String?,
    public val title: String?,
    public val contentTypeId: String?,
    public val children: List<Child?>?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // id is written through the ID custom type, matching its forCustomType declaration at index
      // 1.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], contentTypeId)
      // Because of the safe calls, a null children list writes no items, and a null tile passes
      // null to writeObject.
      writer.writeList(RESPONSE_FIELDS[4], children) { items, listWriter ->
        items?.forEach { listWriter.writeObject(it?.marshaller()) }
      }
    }

    public companion object {
      /**
       * Order matters here: the marshaller addresses these entries by index, from 0 for __typename
       * through 4 for children.
       */
      @JvmField
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", emptyMap(), true, CustomType.ID, emptyList()),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forString("contentTypeId", "contentTypeId", null, true, null),
          ResponseField.forList("children", "children", null, true, null))
    }
  }

  /**
   * One feature tile with nine fields, all nullable except __typename, declared in the same order
   * as its RESPONSE_FIELDS.
   */
  public data class Child(
    public val __typename: String,
    public val id: String?,
    public val title: String?,
    public val contentTypeId: String?,
    public val headline: Headline?,
    public val bodyCopy: String?,
    public val imageUrlRetina: String?,
    public val altText: String?,
    public val bodyCopyLink: BodyCopyLink?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order. Headline and bodyCopyLink go to their own
     * marshallers, or a null object is written when they are absent.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], contentTypeId)
      writer.writeObject(RESPONSE_FIELDS[4], headline?.marshaller())
      writer.writeString(RESPONSE_FIELDS[5], bodyCopy)
      writer.writeString(RESPONSE_FIELDS[6], imageUrlRetina)
      writer.writeString(RESPONSE_FIELDS[7], altText)
      writer.writeObject(RESPONSE_FIELDS[8], bodyCopyLink?.marshaller())
    }

    public companion object {
      /**
       * Indices 0 to 8 here are what ChildReader reads by position. id at index 1 is the only
       * custom scalar, and headline at 4 and bodyCopyLink at 8 are objects.
       */
      @JvmField
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", emptyMap(), true, CustomType.ID, emptyList()),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forString("contentTypeId", "contentTypeId", null, true, null),
          ResponseField.forObject("headline", "headline", null, true, null),
          ResponseField.forString("bodyCopy", "bodyCopy", null, true, null),
          ResponseField.forString("imageUrlRetina", "imageUrlRetina", null, true, null),
          ResponseField.forString("altText", "altText", null, true, null),
          ResponseField.forObject("bodyCopyLink", "bodyCopyLink", null, true, null))
    }
  }

  public data class Headline(
    public val __typename: String,
    public val headline: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], headline)
    }

    public companion object {
      /**
       * Unlike the other field arrays, these entries pass emptyMap and emptyList instead of null
       * for arguments and conditions.
       */
      @JvmField
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forString("headline", "headline", emptyMap(), true, emptyList()))
    }
  }

  /**
   * The link attached to a tile's body copy, with an optional name and url.
   */
  public data class BodyCopyLink(
    public val __typename: String,
    public val name: String?,
    public val url: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], url)
    }

    public companion object {
      /**
       * BodyCopyLinkReader reads these entries by position, from 0 to 2.
       */
      @JvmField
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forString("url", "url", null, true, null))
    }
  }
}
