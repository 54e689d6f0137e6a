/*
 * Converts EntityFieldMap to and from a JSON object with Moshi. fromJson accepts keys in any order
 * and matches each one against the fixed options list by index. It stores each value in a nullable
 * local and builds the object only after endObject. toJson writes all five keys in declaration
 * order. The two strings share one delegate adapter and the three booleans share another, both
 * taken from the Moshi passed to the constructor.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntityFieldMapJsonAdapter(moshi: Moshi) : JsonAdapter<EntityFieldMap>() {
    /**
     * Positions in this list drive the when branches in fromJson, from 0 for fieldName to 4 for
     * doCreate, so reordering it means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fieldName", "label", "doFind",
        "isExactMatch", "doCreate")

    /**
     * One String adapter serves both fieldName and label; the last argument only names a property
     * for Moshi's diagnostics.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "fieldName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "doFind")

    override fun fromJson(reader: JsonReader): EntityFieldMap {
        reader.beginObject()
        // Locals start null so that, after the loop, null means the key never appeared; a
        // duplicate key simply overwrites the earlier value.
        var fieldName: String? = null
        var label: String? = null
        var doFind: Boolean? = null
        var isExactMatch: Boolean? = null
        var doCreate: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null value fails here at once with unexpectedNull,
                // unlike an absent key, which fails later with missingProperty.
                0 -> fieldName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldName", "fieldName", reader)
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                2 -> doFind = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("doFind", "doFind", reader)
                3 -> isExactMatch = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isExactMatch", "isExactMatch", reader)
                4 -> doCreate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("doCreate", "doCreate", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes a nested object or array whole, leaving the reader
                    // on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required property is checked only after the whole object is read. For example,
        // {"fieldName":"a","label":"b","doFind":true,"isExactMatch":false} throws missingProperty
        // for doCreate.
        return EntityFieldMap(
            fieldName = fieldName ?: throw Util.missingProperty("fieldName", "fieldName", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            doFind = doFind ?: throw Util.missingProperty("doFind", "doFind", reader),
            isExactMatch = isExactMatch ?: throw Util.missingProperty("isExactMatch",
                "isExactMatch", reader),
            doCreate = doCreate ?: throw Util.missingProperty("doCreate", "doCreate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EntityFieldMap?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fieldName")
        stringAdapter.toJson(writer, value_.fieldName)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("doFind")
        booleanAdapter.toJson(writer, value_.doFind)
        writer.name("isExactMatch")
        booleanAdapter.toJson(writer, value_.isExactMatch)
        writer.name("doCreate")
        booleanAdapter.toJson(writer, value_.doCreate)
        writer.endObject()
    }

    /**
     * A capacity of 36 equals the exact length of GeneratedJsonAdapter(EntityFieldMap): 21
     * characters for the prefix, 14 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("EntityFieldMap")
        append(')')
    }
}
