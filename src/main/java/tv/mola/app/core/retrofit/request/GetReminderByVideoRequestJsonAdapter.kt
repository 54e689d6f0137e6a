/*
 * Maps GetReminderByVideoRequest to a JSON object whose required "videos" key holds an array of
 * strings, delegating the array to a list adapter from Moshi. Unknown keys are skipped while
 * reading, and a missing or null "videos" value aborts decoding.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetReminderByVideoRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetReminderByVideoRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("videos")

  /**
   * The list adapter handles the array elements; an empty array decodes to an empty list, which
   * passes the null checks below.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "videos")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetReminderByVideoRequest").append(')') }

  override fun fromJson(reader: JsonReader): GetReminderByVideoRequest {
    var videos: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> videos = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videos",
            "videos", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Null here means the key never appeared, since an explicit null already threw inside the
    // loop.
    return GetReminderByVideoRequest(
        videos = videos ?: throw Util.missingProperty("videos", "videos", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetReminderByVideoRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("videos")
    listOfStringAdapter.toJson(writer, value_.videos)
    writer.endObject()
  }
}
