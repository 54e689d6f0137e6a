/*
 * Reads and writes PreChatDetail as a JSON object whose five keys (label, value, entityMaps,
 * transcriptFields and displayToAgent) are all required. The options table gives each key an
 * index, and the when-branches in fromJson dispatch on that index, so the two must stay in the
 * same order. Delegate adapters are fetched from the Moshi instance once, when this adapter is
 * built, and are reused on every call. toJson writes the same five keys through the same
 * delegates.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PreChatDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreChatDetail>() {
    /**
     * Key order here fixes the indices that selectName returns: label is 0, value is 1, and so on
     * up to displayToAgent at 4. A key not in this list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label",
            "value",
            "entityMaps",
            "transcriptFields",
            "displayToAgent")

    /**
     * One String delegate serves both label and value.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "label")

    private val listOfEntityMapAdapter: JsonAdapter<List<EntityMap>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, EntityMap::class.java),
            emptySet(), "entityMaps")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "transcriptFields")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "displayToAgent")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PreChatDetail").append(')')
    }

    /**
     * Each key's value is collected into a local that starts as null, and PreChatDetail is built
     * only after the object closes. A required key that holds a JSON null fails at once through
     * unexpectedNull. A key that never appears fails only at the end through missingProperty. In
     * both cases the caller gets an exception, never a partial object. If a key repeats, its later
     * value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): PreChatDetail {
        var label: String? = null
        var value_: String? = null
        var entityMaps: List<EntityMap>? = null
        var transcriptFields: List<String>? = null
        var displayToAgent: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("label", "label", reader)
                1 -> value_ = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("value__", "value", reader)
                2 -> entityMaps = listOfEntityMapAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("entityMaps", "entityMaps", reader)
                3 -> transcriptFields = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("transcriptFields", "transcriptFields", reader)
                4 -> displayToAgent = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("displayToAgent", "displayToAgent", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole unknown value, including any nested object or
                    // array, so the next hasNext and selectName start at the following name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point means endObject succeeded, so a missing key is reported only after
        // the whole object has been consumed.
        return PreChatDetail(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            entityMaps = entityMaps ?: throw Util.missingProperty("entityMaps", "entityMaps",
                    reader),
            transcriptFields = transcriptFields ?:
                    throw Util.missingProperty("transcriptFields", "transcriptFields", reader),
            displayToAgent = displayToAgent ?:
                    throw Util.missingProperty("displayToAgent", "displayToAgent", reader)
        )
    }

    /**
     * A null PreChatDetail is refused rather than written as a JSON null. Every property is
     * written in the same fixed order as options.
     */
    override fun toJson(writer: JsonWriter, value_: PreChatDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("entityMaps")
        listOfEntityMapAdapter.toJson(writer, value_.entityMaps)
        writer.name("transcriptFields")
        listOfStringAdapter.toJson(writer, value_.transcriptFields)
        writer.name("displayToAgent")
        booleanAdapter.toJson(writer, value_.displayToAgent)
        writer.endObject()
    }
}
