/*
 * Converts between AddEmailVerifyOtpResponse and a JSON object with one required string field
 * named data. fromJson reads it and toJson writes it, both through the one string adapter held by
 * this class.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [AddEmailVerifyOtpResponse].
 */
public class AddEmailVerifyOtpResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddEmailVerifyOtpResponse>() {
  /**
   * Prebuilt name table: selectName returns 0 for data and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "data")

  /**
   * Capacity 47 is the length of the text built here: 21 characters of prefix, 25 of class name
   * and one closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AddEmailVerifyOtpResponse").append(')') }

  public override fun fromJson(reader: JsonReader): AddEmailVerifyOtpResponse {
    var data_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for data fails here and is not left as an unset field.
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
    // This check runs only after endObject, so a missing data key fails once the whole object has
    // been read. If data appears more than once, the last value is kept.
    return AddEmailVerifyOtpResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AddEmailVerifyOtpResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    stringAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
