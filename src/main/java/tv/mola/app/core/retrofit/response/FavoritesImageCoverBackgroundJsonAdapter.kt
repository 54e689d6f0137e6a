/*
 * Converts FavoritesImageCoverBackground to and from JSON with Moshi. Reading collects fields in a
 * loop over the object and builds the record after endObject. landscape is required, so it is
 * rejected when it is null or absent. potrait may be null or missing, and in either case it stays
 * null. Unknown keys are skipped.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FavoritesImageCoverBackgroundJsonAdapter(moshi: Moshi) :
    JsonAdapter<FavoritesImageCoverBackground>() {
  private val options: JsonReader.Options = JsonReader.Options.of("landscape", "potrait")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "landscape")

  /**
   * This has the same String type as stringAdapter but is typed nullable, so a JSON null for
   * potrait yields null instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "potrait")

  override fun fromJson(reader: JsonReader): FavoritesImageCoverBackground {
    var landscape: String? = null
    var potrait: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> landscape = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("landscape", "landscape", reader)
        // There is no null check here, so an explicit null and an absent key both leave potrait
        // null, and the record cannot tell the two apart.
        1 -> potrait = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FavoritesImageCoverBackground(
        landscape = landscape ?: throw Util.missingProperty("landscape", "landscape", reader),
        potrait = potrait
    )
  }

  override fun toJson(writer: JsonWriter, value_: FavoritesImageCoverBackground?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("landscape")
    stringAdapter.toJson(writer, value_.landscape)
    writer.name("potrait")
    nullableStringAdapter.toJson(writer, value_.potrait)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("FavoritesImageCoverBackground").append(')') }
}
