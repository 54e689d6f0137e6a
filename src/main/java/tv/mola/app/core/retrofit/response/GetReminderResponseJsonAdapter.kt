/*
 * Reads and writes GetReminderResponse JSON by hand. fromJson walks the object's keys and passes
 * the data value to a nested adapter. It rejects both an explicit null and a missing key. toJson
 * writes the same single field back.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetReminderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetReminderResponse>() {
  /**
   * Index 0 is the only name that selectName can match here; every other key yields -1 and is
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Built once per adapter instance, so each parse reuses the same nested adapter instead of
   * looking it up again.
   */
  private val getRemindersAttributesAdapter: JsonAdapter<GetRemindersAttributes> =
      moshi.adapter(GetRemindersAttributes::class.java, emptySet(), "data")

  override fun toString(): String = """GeneratedJsonAdapter(${"GetReminderResponse"})"""

  override fun fromJson(reader: JsonReader): GetReminderResponse {
    reader.beginObject()
    var data_: GetRemindersAttributes? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the data key appears twice, the later value overwrites the earlier one.
        0 -> data_ = getRemindersAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key check runs only after endObject, so an object without data is read to its
    // end before this throws.
    return GetReminderResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetReminderResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    getRemindersAttributesAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
