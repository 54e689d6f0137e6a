/*
 * Reads and writes DataAdsBanner as a JSON object through Moshi. fromJson scans keys in any order,
 * hands each value to a nested adapter built once in the constructor, skips unknown keys, and
 * assembles the model after the closing brace. toJson emits jsonapi, then data.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import kotlin.collections.emptySet

class DataAdsBannerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DataAdsBanner>() {
  /**
   * The positions here are the indices selectName returns: 0 for jsonapi and 1 for data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("jsonapi", "data")

  private val dataJsonApiAdapter: JsonAdapter<DataJsonApi> =
      moshi.adapter(DataJsonApi::class.java, emptySet(), "jsonapi")

  /**
   * Built from a parameterized List type so each array element is decoded as DataUrlBanner.
   */
  private val nullableListOfDataUrlBannerAdapter:
      JsonAdapter<List<DataUrlBanner>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DataUrlBanner::class.java),
      emptySet(), "data")

  override fun fromJson(reader: JsonReader): DataAdsBanner {
    var jsonapi: DataJsonApi? = null
    var data: List<DataUrlBanner>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // jsonapi may not be an explicit null; data may, and then stays null.
        0 -> jsonapi = dataJsonApiAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("jsonapi", "jsonapi", reader)
        1 -> data = nullableListOfDataUrlBannerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DataAdsBanner(
        jsonapi = jsonapi ?: throw Util.missingProperty("jsonapi", "jsonapi", reader),
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: DataAdsBanner?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("jsonapi")
    dataJsonApiAdapter.toJson(writer, value_.jsonapi)
    writer.name("data")
    nullableListOfDataUrlBannerAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("DataAdsBanner").append(')')
  }
}
