/*
 * Converts between JSON objects and AlrezAppParamsResponseData. It hands the nested attributes
 * object to the attributes adapter from the same Moshi instance, so parsing recurses into it in
 * the middle of the loop. All three keys are required and non-null on read, and unknown keys are
 * skipped. toJson always writes id, type and attributes in that order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AlrezAppParamsResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<AlrezAppParamsResponseData>() {
    /**
     * Indices 0, 1 and 2 match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "type"
    )
    /**
     * Looked up from Moshi rather than built here, so the nested object's own rules, with every
     * field but body required, apply when attributes is read.
     */
    private val alrezAppParamsResponseAttributesAdapter: JsonAdapter<AlrezAppParamsResponseAttributes> =
        moshi.adapter(
            AlrezAppParamsResponseAttributes::class.java, emptySet(),
            "attributes"
        )

    override fun toString(): String {
        // 48 = 21 prefix characters + 26 for the class name + 1 closing parenthesis.
        val sb = StringBuilder(48)
        sb.append("GeneratedJsonAdapter(").append("AlrezAppParamsResponseData")
            .append(')')
        return sb.toString()
    }

    /**
     * An explicit null for any key throws unexpectedNull during the loop; an absent key throws
     * missingProperty after endObject, checked in the order id, type, attributes.
     */
    override fun fromJson(reader: JsonReader): AlrezAppParamsResponseData {
        var id: Int? = null
        var type: String? = null
        var attributes: AlrezAppParamsResponseAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("type", "type", reader)
                // Any failure inside the nested attributes object is thrown from here, before this
                // object is finished.
                2 -> attributes = alrezAppParamsResponseAttributesAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "attributes", "attributes",
                        reader
                    )
                -1 -> {
                    // Skipping the name and then the value keeps the reader positioned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AlrezAppParamsResponseData(
            id = id ?: throw missingProperty("id", "id", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            attributes = attributes
                ?: throw missingProperty("attributes", "attributes", reader)
        )
    }

    /**
     * Null input is rejected; wrap the adapter with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: AlrezAppParamsResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("attributes")
        alrezAppParamsResponseAttributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
