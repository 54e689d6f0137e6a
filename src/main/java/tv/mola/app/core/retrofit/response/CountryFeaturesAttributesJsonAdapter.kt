/*
 * Converts between JSON objects and CountryFeaturesAttributes in both directions for Moshi.
 * fromJson walks the object's keys once. It matches each key against the options table, parses the
 * value with the shared string or int adapter into a local nullable slot, and builds the result
 * only after the object closes, failing if any slot is still empty. toJson writes the same six
 * keys back under their JSON spellings in a fixed order. The two delegate adapters are fetched
 * once at construction and reused for every call.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryFeaturesAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountryFeaturesAttributes>() {
  /**
   * The index order here must match the when branches in fromJson: selectName returns 0 for
   * countryId through 5 for enable_sso, and -1 for any key not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countryId", "parentalControl",
      "contentSlate", "min_legal_age", "min_rating_age", "enable_sso")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countryId")

  /**
   * One primitive Int adapter is shared by all five numeric fields, so they are all read and
   * written the same way.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "parentalControl")

  override fun fromJson(reader: JsonReader): CountryFeaturesAttributes {
    var countryId: String? = null
    var parentalControl: Int? = null
    var contentSlate: Int? = null
    var minLegalAge: Int? = null
    var minRatingAge: Int? = null
    var enableSSO: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch just reassigns its slot, so a key repeated in the input keeps only its last
      // value.
      when (reader.selectName(options)) {
        0 -> {
          // countryId was not null.
          countryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryId",
              "countryId", reader)
        }
        1 -> {
          // parentalControl was not null.
          parentalControl = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentalControl",
              "parentalControl", reader)
        }
        2 -> {
          // contentSlate was not null.
          contentSlate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentSlate",
              "contentSlate", reader)
        }
        // The error names the Kotlin property first and the JSON key second, so min_legal_age:
        // null is reported as minLegalAge.
        3 -> {
          // minLegalAge was not null.
          minLegalAge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minLegalAge",
              "min_legal_age", reader)
        }
        4 -> {
          // minRatingAge was not null.
          minRatingAge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minRatingAge",
              "min_rating_age", reader)
        }
        5 -> {
          // enableSSO was not null.
          enableSSO = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableSSO",
              "enable_sso", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader on the next key, so extra
          // keys in the input are ignored instead of breaking the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All six fields are required, and absence is detected only here after the whole object is
    // read; arguments are checked in the order written, so an object holding only countryId fails
    // on parentalControl.
    return CountryFeaturesAttributes(
        countryId = countryId ?: throw Util.missingProperty("countryId", "countryId", reader),
        parentalControl = parentalControl ?: throw Util.missingProperty("parentalControl",
            "parentalControl", reader),
        contentSlate = contentSlate ?: throw Util.missingProperty("contentSlate", "contentSlate",
            reader),
        minLegalAge = minLegalAge ?: throw Util.missingProperty("minLegalAge", "min_legal_age",
            reader),
        minRatingAge = minRatingAge ?: throw Util.missingProperty("minRatingAge", "min_rating_age",
            reader),
        enableSSO = enableSSO ?: throw Util.missingProperty("enableSSO", "enable_sso", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CountryFeaturesAttributes?) {
    // Null is rejected rather than written as JSON null; callers that need null output must wrap
    // this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryId")
    stringAdapter.toJson(writer, value.countryId)
    writer.name("parentalControl")
    intAdapter.toJson(writer, value.parentalControl)
    writer.name("contentSlate")
    intAdapter.toJson(writer, value.contentSlate)
    writer.name("min_legal_age")
    intAdapter.toJson(writer, value.minLegalAge)
    writer.name("min_rating_age")
    intAdapter.toJson(writer, value.minRatingAge)
    writer.name("enable_sso")
    intAdapter.toJson(writer, value.enableSSO)
    writer.endObject()
  }

  /**
   * The capacity 47 is exactly 21 + 25 + 1, the lengths of the three appended pieces.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CountryFeaturesAttributes").append(')') }
}
