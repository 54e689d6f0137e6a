/*
 * Converts ResumeVideoRequest to and from a JSON object whose single member "videoID" fills the
 * property videoId. fromJson loops over keys, skipping unknown ones, and requires videoID to be
 * present and non-null; toJson writes only that member.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResumeVideoRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResumeVideoRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("videoID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "videoId")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): ResumeVideoRequest {
    reader.beginObject()
    var videoId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Matching is exact, so a key spelled "videoId" or "videoid" returns -1, is skipped, and
        // later triggers the missing-property error.
        0 -> videoId = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("videoId", "videoID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResumeVideoRequest(
        videoId = videoId ?: throw Util.missingProperty("videoId", "videoID", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResumeVideoRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("videoID")
    stringAdapter.toJson(writer, value_.videoId)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ResumeVideoRequest").append(')')
    }
}
