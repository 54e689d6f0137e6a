/*
 * Reads and writes Eligibilities as a JSON object with three optional keys whose names match the
 * snake_case properties. Values are gathered into locals while keys are scanned in any order, then
 * passed to the constructor. Nothing is required, so an empty object {} becomes
 * Eligibilities(null, null, null).
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EligibilitiesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Eligibilities>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "is_eligible", "eligible_on")

    /**
     * Shared by both string fields, since the "name" argument labels the lookup and does not limit
     * the adapter to that field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Uses the boxed Boolean type, so a JSON null for is_eligible is returned as null rather than
     * rejected.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_eligible")

    override fun fromJson(reader: JsonReader): Eligibilities {
        var name: String? = null
        var isEligible: Boolean? = null
        var eligibleOn: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites its earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> isEligible = nullableBooleanAdapter.fromJson(reader)
                2 -> eligibleOn = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Eligibilities(
            name = name,
            is_eligible = isEligible,
            eligible_on = eligibleOn
        )
    }

    override fun toJson(writer: JsonWriter, value_: Eligibilities?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        // Keys are emitted in this fixed order regardless of the order in the input.
        writer.name("is_eligible")
        nullableBooleanAdapter.toJson(writer, value_.is_eligible)

        writer.name("eligible_on")
        nullableStringAdapter.toJson(writer, value_.eligible_on)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(Eligibilities)"
}
