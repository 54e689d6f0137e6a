/*
 * Converts a JSON object with drmEnabled and widevine keys to VideoPermissionDrm and back.
 * fromJson reads keys in any order into nullable locals, hands widevine to the Moshi-provided
 * VideoPermissionWidevine adapter and skips unknown keys. Once the object closes, it requires both
 * values to be present and non-null. toJson writes drmEnabled, then widevine.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoPermissionDrmJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VideoPermissionDrm>() {
  /**
   * Index 0 is drmEnabled and 1 is widevine, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("drmEnabled", "widevine")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "drmEnabled")

  private val videoPermissionWidevineAdapter: JsonAdapter<VideoPermissionWidevine> =
      moshi.adapter(VideoPermissionWidevine::class.java, emptySet(), "widevine")

  override fun fromJson(reader: JsonReader): VideoPermissionDrm {
    var drmEnabled: Boolean? = null
    var widevine: VideoPermissionWidevine? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for drmEnabled throws at once instead of defaulting to false.
            drmEnabled = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("drmEnabled", "drmEnabled", reader)
        }
        1 -> {
            widevine = videoPermissionWidevineAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("widevine", "widevine", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with neither key, such as {}, throws naming drmEnabled first.
    return VideoPermissionDrm(
        drmEnabled = drmEnabled ?: throw Util.missingProperty("drmEnabled", "drmEnabled", reader),
        widevine = widevine ?: throw Util.missingProperty("widevine", "widevine", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VideoPermissionDrm?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("drmEnabled")
    booleanAdapter.toJson(writer, value_.drmEnabled)
    writer.name("widevine")
    videoPermissionWidevineAdapter.toJson(writer, value_.widevine)
    writer.endObject()
  }

  /**
   * 40 = 21 + 18 + 1, the exact length of the built text.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("VideoPermissionDrm").append(')')
  }
}
