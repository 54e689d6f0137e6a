/*
 * Reads and writes QuotesData as a JSON object with one required attributes key, and hands the
 * nested value to the adapter Moshi supplies for QuotesAttribute. fromJson loops over the keys,
 * keeps the last attributes value it reads, skips all other keys, and fails if the key never
 * appeared.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class QuotesDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuotesData>() {

    /**
     * Index 0 from selectName means the attributes key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attributes")

    private val quotesAttributeAdapter: JsonAdapter<QuotesAttribute> =
        moshi.adapter(QuotesAttribute::class.java, emptySet(), "attributes")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): QuotesData {
        reader.beginObject()

        var attributes: QuotesAttribute? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws rather than leaving attributes unset.
                0 -> attributes = quotesAttributeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("attributes", "attributes", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // An absent key, as in an empty object {}, ends here with missingProperty.
        if (attributes == null) {
            throw Util.missingProperty("attributes", "attributes", reader)
        }

        return QuotesData(attributes)
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: QuotesData?
    ) {
        // Nulls are refused here; nullSafe() wraps this adapter to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("attributes")
        quotesAttributeAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(QuotesData)".let { "$it" }
}
