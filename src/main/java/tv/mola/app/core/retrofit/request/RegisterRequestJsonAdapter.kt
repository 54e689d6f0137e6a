/*
 * Converts RegisterRequest to and from a JSON object with the keys name, email, password, gender
 * and phone. Both directions share one options table and one nullable String adapter, which is
 * fetched from the Moshi instance at construction. Reading accepts missing, null or unknown keys
 * without failing. Writing emits the five keys in a fixed order and passes each value, null or
 * not, to the string adapter.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegisterRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterRequest>() {
    /**
     * The position of each name here is the number selectName returns and the when branch in
     * fromJson matches, so "gender" maps to 3. Reordering this list means reordering those
     * branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "email", "password",
            "gender", "phone")

    /**
     * One adapter is requested with the first field's name but is reused for all five fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    override fun fromJson(reader: JsonReader): RegisterRequest {
        // Each local starts as null, so a key absent from the JSON gives a null property rather
        // than an error.
        var name: String? = null
        var email: String? = null
        var password: String? = null
        var gender: String? = null
        var phone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options. A repeated key overwrites the value
            // read earlier.
            when (reader.selectName(this.options)) {
                0 -> name = this.nullableStringAdapter.fromJson(reader)
                1 -> email = this.nullableStringAdapter.fromJson(reader)
                2 -> password = this.nullableStringAdapter.fromJson(reader)
                3 -> gender = this.nullableStringAdapter.fromJson(reader)
                4 -> phone = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RegisterRequest(
                name,
                email,
                password,
                gender,
                phone
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegisterRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as the options table, each name followed by exactly one
        // value.
        writer.beginObject()
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("email")
        this.nullableStringAdapter.toJson(writer, value_.email)
        writer.name("password")
        this.nullableStringAdapter.toJson(writer, value_.password)
        writer.name("gender")
        this.nullableStringAdapter.toJson(writer, value_.gender)
        writer.name("phone")
        this.nullableStringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RegisterRequest)"
}
