/*
 * Converts DataError to and from a JSON object with four string fields: status, code, title and
 * detail. fromJson matches each key against the options table by index and reads its value through
 * one shared String adapter. Keys it does not know are skipped. toJson writes the same four keys
 * in a fixed order. Every field is required and non-null: a JSON null fails with unexpectedNull as
 * soon as that value is read, while an absent key fails with missingProperty only after the object
 * is closed.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataErrorJsonAdapter(moshi: Moshi) : JsonAdapter<DataError>() {
  /**
   * The selectName results in fromJson depend on this order: 0 status, 1 code, 2 title, 3 detail.
   * Reordering these names would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "code", "title",
      "detail")

  /**
   * One String adapter serves all four fields. "status" is only the name passed along with the
   * lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  override fun fromJson(reader: JsonReader): DataError {
    reader.beginObject()
    var status: String? = null
    var code: String? = null
    var title: String? = null
    var detail: String? = null
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> detail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail",
            "detail", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader on the next key. For example, an
          // extra "id":"x" is dropped and reading carries on.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in declaration order. An object lacking both code and title reports
    // code.
    return DataError(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        detail = detail ?: throw Util.missingProperty("detail", "detail", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DataError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("detail")
    stringAdapter.toJson(writer, value_.detail)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("DataError").append(')') }
}
