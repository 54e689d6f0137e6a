/*
 * Maps a JSON object with one required string key, phone, to AddPhoneNumberGetOtpData and back.
 * fromJson scans the keys, stores phone, skips any others and then builds the object; toJson
 * writes only the single key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [AddPhoneNumberGetOtpData].
 */
public class AddPhoneNumberGetOtpDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddPhoneNumberGetOtpData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  /**
   * Capacity 46 matches the built text: 21 characters of prefix, 24 of class name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AddPhoneNumberGetOtpData").append(')') }

  public override fun fromJson(reader: JsonReader): AddPhoneNumberGetOtpData {
    var phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If no phone key appeared, construction fails with a missing-property error.
    return AddPhoneNumberGetOtpData(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AddPhoneNumberGetOtpData?): Unit {
    if (value_ == null) {
      // A null instance cannot be written. Callers that need null output must wrap this adapter
      // with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }
}
