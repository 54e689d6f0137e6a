/*
 * Reads and writes SubscriptionGroupFeatureLists as a JSON object with a single "title" string. A
 * String adapter is taken from Moshi when the adapter is built. fromJson walks the object's names,
 * keeps "title" and skips any unknown key with its value. toJson writes the one field back.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SubscriptionGroupFeatureListsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionGroupFeatureLists>() {
    /**
     * Index 0 of these options is "title"; unmatched names yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    public override fun fromJson(reader: JsonReader): SubscriptionGroupFeatureLists {
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null title throws immediately; a repeated "title" key overwrites the
                    // earlier value.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "title" never appeared, this throws a missing-property error instead of building the
        // object.
        return SubscriptionGroupFeatureLists(
                title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SubscriptionGroupFeatureLists?): Unit {
        // Writing null is refused rather than emitting a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * The 51 is only an initial buffer capacity for the label.
     */
    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("SubscriptionGroupFeatureLists").append(')')
    }
}
