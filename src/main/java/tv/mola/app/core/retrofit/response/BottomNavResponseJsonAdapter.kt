/*
 * Reads the top-level JSON object, passes the value under "data" to the BottomNavList adapter and
 * wraps the result in BottomNavResponse. Other top-level keys are skipped, and "data" must be
 * present and non-null. toJson writes the same one-key shape back out.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [BottomNavResponse].
 */
public class BottomNavResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BottomNavResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val bottomNavListAdapter: JsonAdapter<BottomNavList> = moshi.adapter(BottomNavList::class.java,
      emptySet(), "data")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BottomNavResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): BottomNavResponse {
    var data_: BottomNavList? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val tmp = bottomNavListAdapter.fromJson(reader)
          if (tmp == null) {
            // The error names the Kotlin property data_ and the JSON key data separately.
            throw Util.unexpectedNull("data_", "data", reader)
          }
          data_ = tmp
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent "data" key throws here, only after the enclosing object has been fully consumed.
    return BottomNavResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BottomNavResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    bottomNavListAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
