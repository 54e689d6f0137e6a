/*
 * Converts StandingsResponse to and from JSON through a single "data" key, handing that key's
 * value to a nested StandingsDataResponse adapter. fromJson scans the object, decodes "data",
 * skips other keys, and fails if the value is null or absent; toJson writes the one key and
 * rejects a null response.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StandingsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StandingsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val standingsDataResponseAdapter: JsonAdapter<StandingsDataResponse> =
      moshi.adapter(StandingsDataResponse::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): StandingsResponse {
    var data: StandingsDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, so 0 is "data" and -1 any other key; for
      // {"meta":1,"data":{...}}, "meta" is skipped and "data" is decoded.
      when (reader.selectName(options)) {
        0 -> {
          data = standingsDataResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after endObject, since "data" may appear anywhere among the keys.
    return StandingsResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StandingsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    standingsDataResponseAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("StandingsResponse").append(')') }
}
