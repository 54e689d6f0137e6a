/*
 * Reads and writes RadioMetadataModel as a JSON object through Moshi. The constructor resolves one
 * nullable String adapter and one nullable Double adapter from the given Moshi, and fromJson and
 * toJson pass each field through them. The order of the Options table fixes the indexes that
 * selectName returns in fromJson, so the table and the branches must stay in step.
 */
package tv.mola.app.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RadioMetadataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RadioMetadataModel>() {
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RadioMetadataModel").append(')')
    }

    /**
     * The position in this list is the index selectName returns, so Artist is 0 and injectTime is
     * 6, and reordering the list means reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Artist", "Misc", "Title", "Album",
        "guid", "eventType", "injectTime")

    /**
     * Shared by all six String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "Artist")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "injectTime")

    /**
     * A missing key leaves its field null, and a repeated key keeps its last value, because each
     * branch just overwrites its local.
     */
    public override fun fromJson(reader: JsonReader): RadioMetadataModel {
        var Artist: String? = null
        var Misc: String? = null
        var Title: String? = null
        var Album: String? = null
        var guid: String? = null
        var eventType: String? = null
        var injectTime: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> Artist = nullableStringAdapter.fromJson(reader)
                1 -> Misc = nullableStringAdapter.fromJson(reader)
                2 -> Title = nullableStringAdapter.fromJson(reader)
                3 -> Album = nullableStringAdapter.fromJson(reader)
                4 -> guid = nullableStringAdapter.fromJson(reader)
                5 -> eventType = nullableStringAdapter.fromJson(reader)
                6 -> injectTime = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be closed after the loop so the reader stands past it for any enclosing
        // read.
        reader.endObject()
        return RadioMetadataModel(
            Artist = Artist,
            Misc = Misc,
            Title = Title,
            Album = Album,
            guid = guid,
            eventType = eventType,
            injectTime = injectTime
        )
    }

    /**
     * All seven keys are written, with nulls handed to the nullable adapters, and whether a null
     * key appears in the output depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: RadioMetadataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Artist")
        nullableStringAdapter.toJson(writer, value_.Artist)
        writer.name("Misc")
        nullableStringAdapter.toJson(writer, value_.Misc)
        writer.name("Title")
        nullableStringAdapter.toJson(writer, value_.Title)
        writer.name("Album")
        nullableStringAdapter.toJson(writer, value_.Album)
        writer.name("guid")
        nullableStringAdapter.toJson(writer, value_.guid)
        writer.name("eventType")
        nullableStringAdapter.toJson(writer, value_.eventType)
        writer.name("injectTime")
        nullableDoubleAdapter.toJson(writer, value_.injectTime)
        writer.endObject()
    }
}
