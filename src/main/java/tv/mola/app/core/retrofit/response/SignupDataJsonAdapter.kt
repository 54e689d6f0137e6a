/*
 * Converts between a three-key JSON object and SignupData using Moshi's streaming JsonReader and
 * JsonWriter. fromJson makes one pass over the object's keys and matches each key against a fixed
 * option table. It reads each matched value through one shared String adapter and skips any other
 * key. It builds the result only after the whole object is consumed, so a missing key is reported
 * after endObject. toJson always writes uid, email and phone in that order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SignupDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignupData>() {
  /**
   * Indices 0, 1 and 2 here must line up with the when branches below, so reordering these names
   * would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "email", "phone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SignupData").append(')')
  }

  public override fun fromJson(reader: JsonReader): SignupData {
    var uid: String? = null
    var email: String? = null
    var phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // "uid"
            uid = stringAdapter.fromJson(reader)
            // An explicit JSON null for a present key fails at once and names that key, while a
            // repeated key just overwrites the earlier value.
            if (uid === null) {
                throw Util.unexpectedNull("uid", "uid", reader)
            }
        }
        1 -> {
            // "email"
            email = stringAdapter.fromJson(reader)
            if (email === null) {
                throw Util.unexpectedNull("email", "email", reader)
            }
        }
        2 -> {
            // "phone"
            phone = stringAdapter.fromJson(reader)
            if (phone === null) {
                throw Util.unexpectedNull("phone", "phone", reader)
            }
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"uid":"a","email":"b"} gets through the loop but throws here for phone.
    return SignupData(
        uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SignupData?) {
    if (value === null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values." )
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.endObject()
  }
}
