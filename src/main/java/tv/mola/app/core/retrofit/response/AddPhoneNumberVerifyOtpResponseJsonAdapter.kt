/*
 * Converts AddPhoneNumberVerifyOtpResponse to and from a JSON object holding one string under
 * data. fromJson needs data to be present as a non-null string; other keys are read and dropped,
 * and toJson writes only data.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [AddPhoneNumberVerifyOtpResponse].
 */
public class AddPhoneNumberVerifyOtpResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddPhoneNumberVerifyOtpResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "data")

  /**
   * Capacity 53 equals 21 prefix characters, the 31-character class name and one parenthesis.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("AddPhoneNumberVerifyOtpResponse").append(')') }

  public override fun fromJson(reader: JsonReader): AddPhoneNumberVerifyOtpResponse {
    var data_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null result from the string adapter becomes an unexpected-null error that names both
          // the property and the JSON key.
          data_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddPhoneNumberVerifyOtpResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AddPhoneNumberVerifyOtpResponse?): Unit {
    // Null input is rejected before beginObject, so nothing is written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    stringAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
