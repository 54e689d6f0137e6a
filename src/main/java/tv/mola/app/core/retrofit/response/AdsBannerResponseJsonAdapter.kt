/*
 * Turns a JSON object with a required data object into AdsBannerResponse and back, passing the
 * nested value to Moshi's adapter for DataAdsBanner. The read loop keeps the last data value seen
 * and ignores other keys. The object is built only after the JSON object closes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [AdsBannerResponse].
 */
public class AdsBannerResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdsBannerResponse>() {
  /**
   * Options are matched by index, so branch 0 in fromJson must stay tied to this single name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdsBannerAdapter: JsonAdapter<DataAdsBanner> =
      moshi.adapter(DataAdsBanner::class.java, emptySet(), "data")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AdsBannerResponse").append(')') }

  public override fun fromJson(reader: JsonReader): AdsBannerResponse {
    var data_: DataAdsBanner? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data_ = dataAdsBannerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Must follow the loop, so the reader leaves the object fully consumed for any enclosing
    // parse.
    reader.endObject()
    return AdsBannerResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AdsBannerResponse?): Unit {
    // A null value cannot be written here; wrap the adapter with nullSafe to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdsBannerAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
