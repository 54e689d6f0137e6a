/*
 * Converts AlrezAppParamsResponse to and from a JSON object whose only known key, "data", is
 * delegated to Moshi's adapter for AlrezAppParamsResponseData. Unlike the detail fields, this key
 * must be present and non-null, and breaking either rule throws.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlrezAppParamsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AlrezAppParamsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val alrezAppParamsResponseDataAdapter: JsonAdapter<AlrezAppParamsResponseData> =
      moshi.adapter(AlrezAppParamsResponseData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): AlrezAppParamsResponse {
    var data: AlrezAppParamsResponseData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for "data" throws a JsonDataException at once, naming the property and
        // the reader path.
        0 -> data = alrezAppParamsResponseDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "data" key is caught only after the loop ends. If the key appears twice, the last
    // value is kept.
    return AlrezAppParamsResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AlrezAppParamsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    alrezAppParamsResponseDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * The capacity of 44 is 21 characters for "GeneratedJsonAdapter(", plus 22 for
   * "AlrezAppParamsResponse", plus 1 for ")".
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AlrezAppParamsResponse").append(')') }
}
