/*
 * Converts UpdateProfileRequestWithoutPhone to and from a JSON object with five string fields, all
 * required and non-null. fromJson reads each known key into a local, skips unknown keys, and
 * builds the object only after the closing brace, so a missing field is reported only once the
 * whole object has been read. toJson writes all five fields in a fixed order through one shared
 * String adapter. The order of names in options must match the numbered cases in fromJson.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProfileRequestWithoutPhoneJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateProfileRequestWithoutPhone>() {

    /**
     * selectName returns an index into this list (email=0, gender=1, name=2, location=3,
     * birthdate=4), so reordering it means renumbering the when cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "gender",
            "name", "location", "birthdate")

    /**
     * One non-null String adapter serves all five fields; the "email" argument is only a label
     * passed to Moshi.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "email")

    override fun fromJson(reader: JsonReader): UpdateProfileRequestWithoutPhone {
        var email: String? = null
        var gender: String? = null
        var name: String? = null
        var location: String? = null
        var birthdate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull at once instead of being stored; a
                // repeated key overwrites the value read earlier.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                1 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
                        "gender", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                3 -> location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
                        "location", reader)
                4 -> birthdate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthdate",
                        "birthdate", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field whose key never appeared is still null here and throws missingProperty; for
        // example, an object without "birthdate" fails even when the other four fields are
        // present.
        return UpdateProfileRequestWithoutPhone(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                location = location ?: throw Util.missingProperty("location", "location",
                        reader),
                birthdate = birthdate ?: throw Util.missingProperty("birthdate", "birthdate",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateProfileRequestWithoutPhone?) {
        // A null value is rejected outright, so callers that need null output must use the adapter
        // wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("gender")
        stringAdapter.toJson(writer, value.gender)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("location")
        stringAdapter.toJson(writer, value.location)
        writer.name("birthdate")
        stringAdapter.toJson(writer, value.birthdate)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(54) {
            append("GeneratedJsonAdapter(").append("UpdateProfileRequestWithoutPhone").append(')')
        }
    }
}
