/*
 * Converts UpdateProfileResponse, a JSON object with a single required data key, to and from JSON.
 * The nested object is handed to the UpdateProfileData adapter obtained from the Moshi instance,
 * so that adapter's own field checks apply inside it, and any other keys are skipped.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProfileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateProfileResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val updateProfileDataAdapter: JsonAdapter<UpdateProfileData> =
      moshi.adapter(UpdateProfileData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): UpdateProfileResponse {
    var data_: UpdateProfileData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for data fails at once; the first label names the Kotlin local data_, the
        // second the JSON key data.
        0 -> data_ = updateProfileDataAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without a data key, such as {}, throws here after being fully read.
    return UpdateProfileResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateProfileResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    updateProfileDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UpdateProfileResponse").append(')') }
}
