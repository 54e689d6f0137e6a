/*
 * Converts between a FavoritesBulkResponse and the top-level JSON object with one required "data"
 * key. The nested object is handed to Moshi's adapter for FavoritesBulkData. Other keys are
 * skipped, and a null or absent "data" throws.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FavoritesBulkResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FavoritesBulkResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val favoritesBulkDataAdapter: JsonAdapter<FavoritesBulkData> =
      moshi.adapter<FavoritesBulkData>(FavoritesBulkData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): FavoritesBulkResponse {
    var data_: FavoritesBulkData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The Kotlin name data_ and the JSON name data are passed to Util separately because they
        // differ here. Any error inside the nested object is thrown out of this call.
        0 -> data_ = favoritesBulkDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FavoritesBulkResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FavoritesBulkResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    favoritesBulkDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * Capacity 43 is the exact length: 21 for the prefix, 21 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("FavoritesBulkResponse").append(')') }
}
