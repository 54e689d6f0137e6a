/*
 * Converts StandingsLastResult to and from a JSON object through Moshi's streaming reader and
 * writer. The constructor gets an Int adapter and a String adapter from the supplied Moshi
 * instance once, and both directions hand field values to them. Reading matches keys against a
 * prebuilt options table, skips unknown keys, and rejects any field that is null or absent.
 * Writing always emits both keys, in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StandingsLastResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StandingsLastResult>() {
  /**
   * selectName returns positions in this table, so 0 means gameNumber and 1 means result in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gameNumber", "result")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "gameNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "result")

  public override fun fromJson(reader: JsonReader): StandingsLastResult {
    var gameNumber: Int? = null
    var result: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> gameNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameNumber",
            "gameNumber", reader)
        1 -> result = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
            "result", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit null fails at its key above, but an absent key is only detected here, after the
    // whole object has been consumed.
    return StandingsLastResult(
        gameNumber = gameNumber ?: throw Util.missingProperty("gameNumber", "gameNumber", reader),
        result = result ?: throw Util.missingProperty("result", "result", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: StandingsLastResult?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gameNumber")
    intAdapter.toJson(writer, value_.gameNumber)
    writer.name("result")
    stringAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  /**
   * A capacity of 41 matches the output length: 21 prefix characters, 19 for the type name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("StandingsLastResult").append(')') }
}
