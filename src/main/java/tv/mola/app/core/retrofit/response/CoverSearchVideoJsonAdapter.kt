/*
 * Converts CoverSearchVideo to and from a JSON object with one optional "background" key, passing
 * the nested value to the Moshi adapter for BackgroundSearchVideo. Unlike the required-field
 * adapters, this one checks for null nowhere.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CoverSearchVideoJsonAdapter(moshi: Moshi) : JsonAdapter<CoverSearchVideo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("background")

  private val backgroundSearchVideoAdapter: JsonAdapter<BackgroundSearchVideo> =
      moshi.adapter(BackgroundSearchVideo::class.java, emptySet(), "background")

  override fun fromJson(reader: JsonReader): CoverSearchVideo {
    var background: BackgroundSearchVideo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Whatever the nested adapter returns, including null, is stored without a check, and an
        // absent key leaves background null.
        0 -> background = backgroundSearchVideoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CoverSearchVideo(
        background = background
    )
  }

  override fun toJson(writer: JsonWriter, value_: CoverSearchVideo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is written even when background is null, and the nested adapter then receives null.
    writer.name("background")
    backgroundSearchVideoAdapter.toJson(writer, value_.background)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CoverSearchVideo").append(')') }
}
