/*
 * Converts between a FavoritesBulkChildAttribute and a JSON object holding one required integer
 * "status". Other keys are skipped. A JSON null for "status" throws at once, and an object without
 * it throws after the whole object has been read.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FavoritesBulkChildAttributeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FavoritesBulkChildAttribute>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "status")

  override fun fromJson(reader: JsonReader): FavoritesBulkChildAttribute {
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The presence check waits until every key has been read, because keys can arrive in any
    // order.
    return FavoritesBulkChildAttribute(
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FavoritesBulkChildAttribute?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * Capacity 49 is the exact length: 21 for the prefix with its parenthesis, 27 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("FavoritesBulkChildAttribute").append(')') }
}
