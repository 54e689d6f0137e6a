/*
 * Converts a JSON object with type, id and attributes keys to VideoPermissionData and back.
 * fromJson collects keys in any order and hands attributes to the Moshi-provided
 * VideoPermissionAttributes adapter. It builds the object after the closing brace; every field is
 * required, so a null or missing value throws. toJson writes the three keys in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoPermissionDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VideoPermissionData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

  /**
   * Used for both type and id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val videoPermissionAttributesAdapter: JsonAdapter<VideoPermissionAttributes> =
      moshi.adapter(VideoPermissionAttributes::class.java, emptySet(), "attributes")

  override fun fromJson(reader: JsonReader): VideoPermissionData {
    // Null locals mark keys not yet seen; a duplicate key keeps the last value.
    var type: String? = null
    var id: String? = null
    var attributes: VideoPermissionAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            type = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
            id = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "id", reader)
        }
        2 -> {
            // The nested object is parsed fully by the attributes adapter, so its own
            // missing-field errors surface from this call.
            attributes = videoPermissionAttributesAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("attributes", "attributes", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"type":"x"} with no id throws naming id, since arguments are checked in order.
    return VideoPermissionData(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VideoPermissionData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("attributes")
    videoPermissionAttributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }

  /**
   * 41 = 21 + 19 + 1, the exact length of the built text.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("VideoPermissionData").append(')')
  }
}
