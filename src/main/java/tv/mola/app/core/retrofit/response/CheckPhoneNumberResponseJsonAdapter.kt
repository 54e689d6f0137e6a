/*
 * Converts a JSON object with one required "data" key to and from CheckPhoneNumberResponse. The
 * nested value is handled by a CheckPhoneNumberData adapter taken from the supplied Moshi at
 * construction. fromJson walks the object's keys, keeps the last data value it sees, skips every
 * other key and then builds the response. toJson writes the single key back.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckPhoneNumberResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CheckPhoneNumberResponse>() {
    /**
     * selectName matches each key against this list and returns its index, so "data" gives 0 and
     * any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val checkPhoneNumberDataAdapter: JsonAdapter<CheckPhoneNumberData> =
        moshi.adapter<CheckPhoneNumberData>(
            CheckPhoneNumberData::class.java,
            emptySet(),
            "data",
        )

    override fun fromJson(reader: JsonReader): CheckPhoneNumberResponse {
        var data: CheckPhoneNumberData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for data throws here at once, rather than reaching the
                // missing-property check after the loop.
                0 ->
                    data =
                        checkPhoneNumberDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "data_",
                                "data",
                                reader,
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If data is still null here, the key never appeared, and a missing-property error is
        // thrown instead.
        return CheckPhoneNumberResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CheckPhoneNumberResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        checkPhoneNumberDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * The capacity 46 is the exact length of the result: 21 characters of prefix, 24 for the class
     * name and 1 for the bracket.
     */
    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(").append("CheckPhoneNumberResponse").append(')')
        }
}
