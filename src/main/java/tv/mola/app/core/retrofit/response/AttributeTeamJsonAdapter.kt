/*
 * Converts AttributeTeam to and from JSON objects for Moshi, matching keys against the fixed name
 * table in options. fromJson walks the object once and stores each recognised value in a local
 * that starts as null. It builds the data class only after endObject, so any absent key simply
 * stays null. toJson writes all nine properties in the table's order through the same two delegate
 * adapters. Both directions depend on the options order, which must match the when branches and
 * the constructor parameters.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeTeamJsonAdapter(moshi: Moshi) : JsonAdapter<AttributeTeam>() {
    /**
     * Each name's position here is its branch number in fromJson: "score" sits at index 4 and
     * lands in the score local. Reordering or inserting names without renumbering the branches
     * would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "officialWebsiteUrl",
        "home", "logo", "score", "homeWebsiteUrl", "shortName", "countryCode", "createdAt")

    /**
     * One string adapter instance serves all eight string properties; being nullable, it turns a
     * JSON null into a Kotlin null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * javaObjectType requests the boxed Long adapter so a JSON null maps to null; Long::class.java
     * would select primitive long, which cannot yield null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "createdAt")

    override fun fromJson(reader: JsonReader): AttributeTeam {
        var name: String? = null
        var officialWebsiteUrl: String? = null
        var home: String? = null
        var logo: String? = null
        var score: String? = null
        var homeWebsiteUrl: String? = null
        var shortName: String? = null
        var countryCode: String? = null
        var createdAt: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the table index of the next key, or -1 for a name not in options. A
            // repeated key overwrites the earlier value, because each branch just reassigns its
            // local.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> officialWebsiteUrl = nullableStringAdapter.fromJson(reader)
                2 -> home = nullableStringAdapter.fromJson(reader)
                3 -> logo = nullableStringAdapter.fromJson(reader)
                4 -> score = nullableStringAdapter.fromJson(reader)
                5 -> homeWebsiteUrl = nullableStringAdapter.fromJson(reader)
                6 -> shortName = nullableStringAdapter.fromJson(reader)
                7 -> countryCode = nullableStringAdapter.fromJson(reader)
                8 -> createdAt = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped together with their values, whatever their shape,
                    // so extra fields in the input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No property is required, so construction cannot fail here; an empty object {} yields an
        // AttributeTeam with every field null.
        return AttributeTeam(
            name = name,
            officialWebsiteUrl = officialWebsiteUrl,
            home = home,
            logo = logo,
            score = score,
            homeWebsiteUrl = homeWebsiteUrl,
            shortName = shortName,
            countryCode = countryCode,
            createdAt = createdAt
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttributeTeam?) {
        if (value_ == null) {
            // Only a non-null team can be written; callers holding a nullable value need the
            // nullSafe() wrapper named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written, nulls included, in the same order as options. Whether a name
        // with a null value appears in the output depends on the writer's serializeNulls setting.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("officialWebsiteUrl")
        nullableStringAdapter.toJson(writer, value_.officialWebsiteUrl)
        writer.name("home")
        nullableStringAdapter.toJson(writer, value_.home)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("score")
        nullableStringAdapter.toJson(writer, value_.score)
        writer.name("homeWebsiteUrl")
        nullableStringAdapter.toJson(writer, value_.homeWebsiteUrl)
        writer.name("shortName")
        nullableStringAdapter.toJson(writer, value_.shortName)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("createdAt")
        nullableLongAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }

    /**
     * Capacity 35 is the exact length of the label: 21 characters of prefix, 13 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AttributeTeam").append(')')
    }
}
