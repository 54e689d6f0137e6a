/*
 * Converts AdsLocationRequest to and from a JSON object with optional "lat" and "long" string
 * keys. Reading walks the object once, matching each name against a prebuilt options table and
 * routing both values through one nullable-string adapter, while writing emits both keys in a
 * fixed order.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AdsLocationRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdsLocationRequest>() {
  /**
   * The indexes here must match the when branches in fromJson: 0 is lat and 1 is long.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "long")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "lat")

  override fun fromJson(reader: JsonReader): AdsLocationRequest {
    var lat: String? = null
    var long_: String? = null
    reader.beginObject()
    // A key absent from the input leaves its variable null, so a missing lat or long gives a null
    // property.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lat = nullableStringAdapter.fromJson(reader)
        1 -> long_ = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdsLocationRequest(
      lat = lat,
      long = long_
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdsLocationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    nullableStringAdapter.toJson(writer, value_.lat)
    writer.name("long")
    nullableStringAdapter.toJson(writer, value_.long)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AdsLocationRequest").append(')') }
}
