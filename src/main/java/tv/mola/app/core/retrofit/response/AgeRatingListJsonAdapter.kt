/*
 * Converts AgeRatingList to and from a JSON object with the keys type, id and attributes, handing
 * each value to a Moshi adapter that is looked up once in the constructor. fromJson accepts the
 * keys in any order and stores them in nullable locals, then builds the object only if all three
 * keys were present. toJson always writes the three keys in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AgeRatingListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AgeRatingList>() {
  /**
   * selectName returns the position of a matched key in this list, so 0, 1 and 2 must stay in step
   * with the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val ageRatingListAttributesAdapter: JsonAdapter<AgeRatingListAttributes> =
      moshi.adapter(AgeRatingListAttributes::class.java, emptySet(), "attributes")

  public override fun fromJson(reader: JsonReader): AgeRatingList {
    var type: String? = null
    var id: Int? = null
    var attributes: AgeRatingListAttributes? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but holds JSON null throws at once, so a null never reaches the
        // constructor.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> attributes = ageRatingListAttributesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("attributes", "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values, so extra fields in the response
          // do not make parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws missingProperty here; for example, {"type":"x","id":1}
    // fails on attributes.
    return AgeRatingList(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AgeRatingList?) {
    // A null value is rejected because this adapter always writes an object.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("attributes")
    ageRatingListAttributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AgeRatingList").append(')') }
}
