package app.contentful

import com.apollographql.apollo.api.ResponseField

/**
 * Query for one entry by id. Each RESPONSE_FIELDS array below is read by index in the mapper
 * objects, so its order must stay in step with those mappers.
 */
data class GetContentfulHeroBannerQuery(
  @JvmField public val id: String
) : x8.n_2<GetContentfulHeroBannerQuery.Data> {

  /**
   * Transient, so it is left out of serialized state. It holds a reference back to this query
   * instance.
   */
  @Transient private val variables: x8.l_2.b_2 = object : x8.l_2.b_2() {
    public override fun b(): z8.d_2 = VariablesMarshaller(this@GetContentfulHeroBannerQuery)

    // The key "id" must match the $id variable declared in QUERY_DOCUMENT.
    public override fun c(): Map<String, Any?> {
      val result = LinkedHashMap<String, Any?>()
      result["id"] = id
      return result
    }
  }

  public override fun a(): z8.i<Data> = ResponseMapper()

  public override fun b(): String = QUERY_DOCUMENT

  public override fun c(): String = "2af551991210e9ddc401d5f95d216ae765242ebbfd55320e7e2436b5779a6049"

  public override fun d(data: Data?): Data? = data

  public override fun e(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: x8.r_2
  ): ay.i = a0.c_2.r(this, scalarTypeAdapters, autoPersistQueries, withQueryDocument)

  public override fun f(): x8.l_2.b_2 = variables

  public override fun name(): x8.m_2 = OPERATION_NAME

  public override fun toString(): String =
      "GetContentfulHeroBannerQuery(id=$id)"

  public class VariablesMarshaller(@JvmField public val query: GetContentfulHeroBannerQuery) : z8.d_2 {
    /**
     * Writes only the id, the one variable the document declares.
     */
    public override fun a(writer: z8.e_2) {
      writer.d(query.id)
    }
  }

  public class ResponseMapper : z8.i<Data> {
    /**
     * The entry field is marked optional (true), so a null entry gives Data(null) rather than an
     * error.
     */
    public override fun a(reader: o9.a_2): Data {
      val contentfulEntryById: ContentfulEntryById? =
          reader.e(Data.RESPONSE_FIELDS[0], ContentfulEntryByIdMapper)
      return Data(contentfulEntryById)
    }
  }

  public data class Data(
    @JvmField public val contentfulEntryById: ContentfulEntryById?
  ) : x8.l_2.a_2 {



    companion object {
      /**
       * "id" is bound to the query variable, while "screen" is a fixed literal that must match the
       * one written in QUERY_DOCUMENT.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField(ResponseField.e_2.OBJECT, "contentfulEntryById", "contentfulEntryById", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id"), "screen" to "_b3_"), true, emptyList()))
    }
  }

  public data class ContentfulEntryById(
    @JvmField public val __typename: String,
    @JvmField public val id: String?,
    @JvmField public val contentTypeId: String?,
    @JvmField public val title: String?,
    @JvmField public val children: List<Child>?
  ) {



    companion object {
      /**
       * ContentfulEntryByIdMapper reads these by index. Index 1 must stay a CustomTypeField
       * because that mapper casts it. Only __typename is non-optional.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.b_2.e("__typename", "__typename", false),
          ResponseField.CustomTypeField("id", "id", emptyList(), emptyMap(), true),
          ResponseField.b_2.e("contentTypeId", "contentTypeId", true),
          ResponseField.b_2.e("title", "title", true),
          ResponseField.b_2.c("children", "children", null))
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



    companion object {
      /**
       * ChildMapper reads these by index 0 to 8, so inserting a field shifts every later index.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.b_2.e("__typename", "__typename", false),
          ResponseField.b_2.e("title", "title", true),
          ResponseField.b_2.e("variant", "variant", true),
          ResponseField.b_2.d("headline", "headline", true),
          ResponseField.b_2.e("bodyCopy", "bodyCopy", true),
          ResponseField.b_2.d("detailsLink", "detailsLink", true),
          ResponseField.b_2.e("backgroundColor", "backgroundColor", true),
          ResponseField.b_2.e("textColor", "textColor", true),
          ResponseField.b_2.c("images", "images", null))
    }
  }

  public data class Headline(
    @JvmField public val __typename: String,
    @JvmField public val headline: String?
  ) {



    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField(ResponseField.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField(ResponseField.e_2.STRING, "headline", "headline", emptyMap(), true, emptyList()))
    }
  }

  public data class DetailsLink(
    @JvmField public val __typename: String,
    @JvmField public val name: String?,
    @JvmField public val url: String?
  ) {



    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.b_2.e("__typename", "__typename", false),
          ResponseField.b_2.e("name", "name", true),
          ResponseField.b_2.e("url", "url", true))
    }
  }

  public data class Image(
    @JvmField public val __typename: String,
    @JvmField public val imageUrlRetina: String?,
    @JvmField public val altText: String?
  ) {



    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.b_2.e("__typename", "__typename", false),
          ResponseField.b_2.e("imageUrlRetina", "imageUrlRetina", true),
          ResponseField.b_2.e("altText", "altText", true))
    }
  }

  public companion object {
    /**
     * Built once when the class loads. ${'$'} emits a literal dollar so Kotlin does not
     * interpolate $id, and trimMargin strips everything up to each "|".
     */
    public val QUERY_DOCUMENT: String = ax.l2_2.p(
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
     * Must match the operation name written in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: x8.m_2 = object : x8.m_2 {
      public override fun name(): String = "GetContentfulHeroBanner"
    }
  }
}
