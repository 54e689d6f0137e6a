/*
 * Reads and writes SignupNewData as a two-key JSON object with Moshi's streaming reader and
 * writer. fromJson matches each key against a prebuilt option table and decodes values with one
 * shared String adapter. It skips unknown keys together with their values. It checks for absent
 * keys only after the object is closed. toJson emits method and then sent_to.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SignupNewDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignupNewData>() {
  /**
   * Index 0 is method and index 1 is sent_to, and the JSON name is what gets matched, not the
   * Kotlin name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("method", "sent_to")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "method")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SignupNewData").append(')')
  }

  public override fun fromJson(reader: JsonReader): SignupNewData {
    var method: String? = null
    var sentTo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // "method"
            method = stringAdapter.fromJson(reader)
            if (method === null) {
                throw Util.unexpectedNull("method", "method", reader)
            }
        }
        1 -> {
            // "sent_to"
            sentTo = stringAdapter.fromJson(reader)
            if (sentTo === null) {
                // The error names the Kotlin property sentTo alongside the JSON key sent_to.
                throw Util.unexpectedNull("sentTo", "sent_to", reader)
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
    return SignupNewData(
        method = method ?: throw Util.missingProperty("method", "method", reader),
        sentTo = sentTo ?: throw Util.missingProperty("sentTo", "sent_to", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SignupNewData?) {
    // Null input throws here, and only the nullSafe wrapper allows writing JSON null.
    if (value === null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values." )
    }
    writer.beginObject()
    writer.name("method")
    stringAdapter.toJson(writer, value.method)
    writer.name("sent_to")
    stringAdapter.toJson(writer, value.sentTo)
    writer.endObject()
  }
}
