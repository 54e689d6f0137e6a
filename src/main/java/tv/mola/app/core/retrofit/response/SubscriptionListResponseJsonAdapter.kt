/*
 * Reads and writes the outermost object, whose only known key is data. Its value goes to the
 * SubscriptionListData adapter, which in turn reads attributes and then response. An error at any
 * nested level therefore stops parsing of the whole object. Keys other than data are skipped.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class SubscriptionListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionListResponse>() {

    /**
     * Index 0 stands for data. Any other name gives -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val subscriptionListDataAdapter: JsonAdapter<SubscriptionListData> = moshi.adapter(
            SubscriptionListData::class.java, emptySet(), "data")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SubscriptionListResponse {
        var data: SubscriptionListData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = subscriptionListDataAdapter.fromJson(reader)
                    if (data == null) {
                        // Error messages give the property as data_ while the JSON key is data.
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // If no data key was seen, construction fails here with missingProperty.
        return SubscriptionListResponse(
                data    = data ?: throw Util.missingProperty("data_", "data", reader))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SubscriptionListResponse?) {
        // A null value is refused here rather than written as a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        subscriptionListDataAdapter.toJson(writer, value.data)

        writer.endObject()
    }

    /**
     * 46 is 21 + 24 + 1 characters of the label.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SubscriptionListResponse").append(')') }
}
