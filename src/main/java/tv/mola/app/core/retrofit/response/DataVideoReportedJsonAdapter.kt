/*
 * Converts DataVideoReported to and from a JSON object with the keys id and last_reported. Both
 * are nullable strings, read and written through one string adapter that Moshi supplies at
 * construction. Keys that are absent or null become null, unknown keys are skipped, and toJson
 * always writes both keys in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
public class DataVideoReportedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DataVideoReported>() {
  /**
   * The order here fixes the branch numbers in fromJson: 0 is id and 1 is last_reported.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "last_reported")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  public override fun fromJson(reader: JsonReader): DataVideoReported {
    var id: String? = null
    var last_reported: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> id = this.nullableStringAdapter.fromJson(reader)
        1 -> last_reported = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DataVideoReported(
        id = id,
        last_reported = last_reported
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DataVideoReported?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.nullableStringAdapter.toJson(writer, value_.id)
    writer.name("last_reported")
    this.nullableStringAdapter.toJson(writer, value_.last_reported)
    writer.endObject()
  }

  /**
   * Capacity 39 is the exact length of the result: 21 characters for the prefix, 17 for the type
   * name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("DataVideoReported").append(')')
  }
}
