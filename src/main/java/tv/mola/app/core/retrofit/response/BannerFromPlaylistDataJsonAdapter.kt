/*
 * Reads and writes BannerFromPlaylistData as a JSON object of id, type and attributes. fromJson
 * matches each name against options and hands the attributes value to the adapter Moshi supplies
 * for BannerFromPlaylistAttributes. It skips unknown names together with their values, so extra
 * fields in the input are tolerated. All three fields are required and non-null, and the object is
 * built after endObject.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerFromPlaylistDataJsonAdapter(moshi: Moshi) : JsonAdapter<BannerFromPlaylistData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")
  /**
   * Obtained from moshi at construction, so nested attribute objects are parsed by whatever
   * adapter that Moshi instance provides for the type.
   */
  private val bannerFromPlaylistAttributesAdapter: JsonAdapter<BannerFromPlaylistAttributes> =
      moshi.adapter(BannerFromPlaylistAttributes::class.java, emptySet(), "attributes")

  public override fun fromJson(reader: JsonReader): BannerFromPlaylistData {
    var id: Int? = null
    var type: String? = null
    var attributes: BannerFromPlaylistAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // A JSON null for attributes fails here rather than reaching the constructor.
        2 -> attributes = bannerFromPlaylistAttributesAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("attributes", "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, keeping the reader aligned on the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For the input {"id":1,"type":"x"} the loop ends with attributes still null, so
    // missingProperty throws for "attributes".
    return BannerFromPlaylistData(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: BannerFromPlaylistData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("attributes")
    bannerFromPlaylistAttributesAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BannerFromPlaylistData").append(')') }
}
