/*
 * Reads and writes AddPhoneNumberGetOtpResponse as a JSON object whose data key holds a nested
 * object. The nested value is parsed by the adapter Moshi supplies for AddPhoneNumberGetOtpData,
 * so that adapter's rules, such as a required phone, apply inside it.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [AddPhoneNumberGetOtpResponse].
 */
public class AddPhoneNumberGetOtpResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddPhoneNumberGetOtpResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Resolved once, when the adapter is constructed, and reused for every read and write.
   */
  private val addPhoneNumberGetOtpDataAdapter: JsonAdapter<AddPhoneNumberGetOtpData> =
      moshi.adapter(AddPhoneNumberGetOtpData::class.java, emptySet(), "data")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("AddPhoneNumberGetOtpResponse").append(')') }

  public override fun fromJson(reader: JsonReader): AddPhoneNumberGetOtpResponse {
    var data_: AddPhoneNumberGetOtpData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data_ = addPhoneNumberGetOtpDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader on the next key, so extra fields
          // are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing data key fails here; an explicit null fails earlier, inside the loop.
    return AddPhoneNumberGetOtpResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AddPhoneNumberGetOtpResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    addPhoneNumberGetOtpDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
