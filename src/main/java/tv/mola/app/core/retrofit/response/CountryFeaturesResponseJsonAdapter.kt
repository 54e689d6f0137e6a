/*
 * Reads and writes CountryFeaturesResponse as a JSON object whose only known key is "data". The
 * value under that key goes to the Moshi adapter for CountryFeaturesData, taken from the
 * constructor's Moshi instance. fromJson scans keys until the object ends and then builds the
 * response; toJson always writes the single "data" key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryFeaturesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CountryFeaturesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val countryFeaturesDataAdapter: JsonAdapter<CountryFeaturesData> =
      moshi.adapter(CountryFeaturesData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): CountryFeaturesResponse {
    var data: CountryFeaturesData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "data" and -1 for any other key. On -1 the name is not yet
      // consumed, so skipName must come before skipValue. A repeated "data" key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> data = countryFeaturesDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "data" key fails here, only after the whole object has been read.
    return CountryFeaturesResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CountryFeaturesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    countryFeaturesDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CountryFeaturesResponse").append(')') }
}
