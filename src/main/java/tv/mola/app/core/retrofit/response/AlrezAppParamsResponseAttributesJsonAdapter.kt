/*
 * Converts between JSON objects and AlrezAppParamsResponseAttributes, using one delegate adapter
 * per value type taken from the Moshi instance at construction. fromJson walks the object's keys
 * once and matches each against a fixed option list by index. It holds every value in a local and
 * builds the object only after the closing brace, so a missing key is reported once the whole
 * object is consumed. toJson writes all thirteen keys in one fixed order. Every property except
 * body must be present and non-null when reading.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AlrezAppParamsResponseAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<AlrezAppParamsResponseAttributes>() {
    /**
     * Key order here fixes the indices selectName returns, for example name is 0, status is 7 and
     * updatedBy is 12; the when branches in fromJson depend on this order, so inserting a key
     * shifts every later case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "description", "method", "route", "body", "response", "countryId", "status",
        "projectID", "createdAt", "updatedAt", "createdBy", "updatedBy"
    )
    /**
     * One String adapter serves name, description, method, route, countryId and the four
     * created/updated fields; the field name passed is only the label given to Moshi for this
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )
    /**
     * Untyped adapter for body, the only property that may be null or absent; it keeps whatever
     * JSON structure arrives without a fixed type.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "body")
    private val alrezAppParamsResponseChildAdapter: JsonAdapter<AlrezAppParamsResponseChild> =
        moshi.adapter(
            AlrezAppParamsResponseChild::class.java,
            emptySet(), "response"
        )
    /**
     * Shared by status and projectID.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "status"
    )

    override fun toString(): String {
        // Capacity 54 is exactly the result length: 21 characters of prefix, 32 for the class name
        // and 1 for the closing parenthesis.
        val sb = StringBuilder(54)
        sb.append("GeneratedJsonAdapter(").append("AlrezAppParamsResponseAttributes")
            .append(')')
        return sb.toString()
    }

    /**
     * Reads one JSON object. A key given an explicit null throws unexpectedNull at once, while a
     * key that never appears throws missingProperty when the object is built. A repeated key
     * simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): AlrezAppParamsResponseAttributes {
        // Each local stays null until its key is read, so after the loop null means the key was
        // never seen.
        var status: Int? = null
        var description: String? = null
        var method: String? = null
        var route: String? = null
        // body is left null both for an explicit JSON null and for an absent key, and no error
        // follows for either.
        var body: Any? = null
        var response: AlrezAppParamsResponseChild? = null
        var name: String? = null
        var countryId: String? = null
        var projectID: Int? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var createdBy: String? = null
        var updatedBy: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index for a known key or -1 otherwise; for example the
            // key "status" yields 7.
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("name", "name", reader)
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("description", "description", reader)
                }
                2 -> {
                    method = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("method", "method", reader)
                }
                3 -> {
                    route = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("route", "route", reader)
                }
                4 -> body = nullableAnyAdapter.fromJson(reader)
                5 -> response = alrezAppParamsResponseChildAdapter.fromJson(reader)
                    ?: throw unexpectedNull("response", "response", reader)
                6 -> countryId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("countryId", "countryId", reader)
                7 -> status = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("status", "status", reader)
                8 -> projectID = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("projectID", "projectID", reader)
                9 -> createdAt = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("createdAt", "createdAt", reader)
                10 -> updatedAt = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("updatedAt", "updatedAt", reader)
                11 -> createdBy = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("createdBy", "createdBy", reader)
                12 -> updatedBy = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("updatedBy", "updatedBy", reader)
                -1 -> {
                    // An unknown key such as "extra": {...} is consumed together with its whole
                    // value, so the loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader leaves this object; only then are the
        // required properties checked.
        reader.endObject()
        // Required locals are checked in argument order and the first still null throws; for
        // example, an object lacking both name and route reports name.
        return AlrezAppParamsResponseAttributes(
            name = name ?: throw missingProperty("name", "name", reader),
            description = description
                ?: throw missingProperty("description", "description", reader),
            method = method ?: throw missingProperty("method", "method", reader),
            route = route ?: throw missingProperty("route", "route", reader),
            body = body,
            response = response
                ?: throw missingProperty("response", "response", reader),
            countryId = countryId
                ?: throw missingProperty("countryId", "countryId", reader),
            status = status ?: throw missingProperty("status", "status", reader),
            projectID = projectID ?: throw missingProperty("projectID", "projectID", reader),
            createdAt = createdAt ?: throw missingProperty("createdAt", "createdAt", reader),
            updatedAt = updatedAt
                ?: throw missingProperty("updatedAt", "updatedAt", reader),
            createdBy = createdBy
                ?: throw missingProperty("createdBy", "createdBy", reader),
            updatedBy = updatedBy
                ?: throw missingProperty("updatedBy", "updatedBy", reader)
        )
    }

    /**
     * value_ must be non-null; null is rejected here rather than written, so callers needing null
     * output wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AlrezAppParamsResponseAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order regardless of the order they were read in.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("method")
        stringAdapter.toJson(writer, value_.method)
        writer.name("route")
        stringAdapter.toJson(writer, value_.route)
        // body goes through the untyped adapter, which also accepts a null value.
        writer.name("body")
        nullableAnyAdapter.toJson(writer, value_.body)
        writer.name("response")
        alrezAppParamsResponseChildAdapter.toJson(writer, value_.response)
        writer.name("countryId")
        stringAdapter.toJson(writer, value_.countryId)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("projectID")
        intAdapter.toJson(writer, value_.projectID)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("createdBy")
        stringAdapter.toJson(writer, value_.createdBy)
        writer.name("updatedBy")
        stringAdapter.toJson(writer, value_.updatedBy)
        writer.endObject()
    }
}
