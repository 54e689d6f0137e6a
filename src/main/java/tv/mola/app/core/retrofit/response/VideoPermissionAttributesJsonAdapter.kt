/*
 * Converts a JSON object to VideoPermissionAttributes and back using Moshi. fromJson reads keys in
 * any order into nullable locals and hands each value to a sub-adapter taken from the Moshi
 * instance at construction. It builds the object only after the closing brace, so a required field
 * that is null or absent fails with a Moshi error. toJson writes all five keys in one fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoPermissionAttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VideoPermissionAttributes>() {
  /**
   * selectName returns an index into this list, so the order here must match the numbered branches
   * in fromJson; reordering names without renumbering would route values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("valid", "adsBanner",
      "adsPreroll", "streamSourceUrl", "drm")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "valid")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "adsBanner")

  /**
   * streamSourceUrl is the only optional field: a JSON null or a missing key leaves it null
   * without error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "streamSourceUrl")

  private val videoPermissionDrmAdapter: JsonAdapter<VideoPermissionDrm> =
      moshi.adapter(VideoPermissionDrm::class.java, emptySet(), "drm")

  override fun fromJson(reader: JsonReader): VideoPermissionAttributes {
    // Locals start null so the checks after the loop can tell an absent key from a present one; a
    // repeated key simply overwrites the earlier value.
    var valid: Boolean? = null
    var adsBanner: Int? = null
    var adsPreroll: Int? = null
    var streamSourceUrl: String? = null
    var drm: VideoPermissionDrm? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            valid = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("valid", "valid", reader)
        }
        1 -> {
            adsBanner = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("adsBanner", "adsBanner", reader)
        }
        2 -> {
            adsPreroll = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("adsPreroll", "adsPreroll", reader)
        }
        3 -> {
            streamSourceUrl = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
            drm = videoPermissionDrmAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("drm", "drm", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next name, so an extra key holding
          // a nested object is passed over whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so {"valid":true} fails on adsBanner, the first missing
    // required key.
    return VideoPermissionAttributes(
        valid = valid ?: throw Util.missingProperty("valid", "valid", reader),
        adsBanner = adsBanner ?: throw Util.missingProperty("adsBanner", "adsBanner", reader),
        adsPreroll = adsPreroll ?: throw Util.missingProperty("adsPreroll", "adsPreroll", reader),
        streamSourceUrl = streamSourceUrl,
        drm = drm ?: throw Util.missingProperty("drm", "drm", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VideoPermissionAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("valid")
    booleanAdapter.toJson(writer, value_.valid)
    writer.name("adsBanner")
    intAdapter.toJson(writer, value_.adsBanner)
    writer.name("adsPreroll")
    intAdapter.toJson(writer, value_.adsPreroll)
    writer.name("streamSourceUrl")
    nullableStringAdapter.toJson(writer, value_.streamSourceUrl)
    writer.name("drm")
    videoPermissionDrmAdapter.toJson(writer, value_.drm)
    writer.endObject()
  }

  /**
   * 47 is the exact length of the built text: 21 + 25 + 1 characters.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("VideoPermissionAttributes").append(')')
  }
}
