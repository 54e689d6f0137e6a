/*
 * Reads and writes one Errors object as JSON with the keys status, code, title and detail, using
 * one Int adapter and one String adapter obtained from Moshi. Reading stores each field in a
 * nullable local while walking the keys. It builds Errors only when all four keys were seen.
 * Writing emits the four keys in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorsJsonAdapter(moshi: Moshi): JsonAdapter<Errors>() {
    /**
     * Option indexes 0 to 3 follow this key order and must match the when branches in fromJson;
     * reordering one requires reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "code", "title", "detail")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): Errors {
        reader.beginObject()
        var status: Int? = null
        var code: Int? = null
        var title: String? = null
        var detail: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If a key appears twice, the later value wins; a JSON null throws instead of
                    // counting as missing.
                    status = intAdapter.fromJson(reader) 
                            ?: throw Util.unexpectedNull("status", "status", reader)
                }
                1 -> {
                    code = intAdapter.fromJson(reader) 
                            ?: throw Util.unexpectedNull("code", "code", reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) 
                            ?: throw Util.unexpectedNull("title", "title", reader)
                }
                3 -> {
                    detail = stringAdapter.fromJson(reader) 
                            ?: throw Util.unexpectedNull("detail", "detail", reader)
                }
                -1 -> {
                    reader.skipName() 
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked after endObject in field order, so {"status":1} fails on code, the
        // first absent property.
        return Errors(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            detail = detail ?: throw Util.missingProperty("detail", "detail", reader) 
        ) 
    } 
 
    override fun toJson(writer: JsonWriter, `value`: Errors?) { 
        // Null is refused; wrapping the adapter with nullSafe() writes JSON null instead.
        if (`value` == null) { 
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") 
        } 
 
        writer.beginObject() 
        writer.name("status") 
        intAdapter.toJson(writer, value.status) 
        writer.name("code") 
        intAdapter.toJson(writer, value.code) 
        writer.name("title") 
        stringAdapter.toJson(writer, value.title) 
        writer.name("detail") 
        stringAdapter.toJson(writer, value.detail) 
        writer.endObject() 
    } 
 
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Errors").append(')') 
    } 
}
