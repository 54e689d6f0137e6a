/*
 * Converts DataOrder to and from a JSON object with twelve keys. fromJson walks the keys once and
 * matches each one through the options table into a nullable local. It builds the DataOrder only
 * after endObject, so a required key that never appeared is reported at the very end. Three shared
 * delegate adapters parse the values: one for required strings, one for ints and one for the
 * optional updatedAt string. toJson writes all twelve keys back in the order of the options table.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataOrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataOrder>() {
    /**
     * Each name's position here is the number matched in fromJson's when, so inserting or
     * reordering a name means renumbering those branches; for example, updatedAt sits at index 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createdAt", "expireAt",
        "id", "orderId", "projectId", "recurringStatus", "startedAt", "status", "subcriptionId",
        "subscriptionTypeId", "updatedAt", "userId")
    /**
     * One instance serves all four required String fields: createdAt, expireAt, startedAt and
     * userId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "createdAt")
    /**
     * Shared by all seven Int fields; a null result is turned into an error by the elvis checks in
     * fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * Unlike stringAdapter, its result is stored without a null check, so a JSON null for
     * updatedAt is accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "updatedAt")

    override fun fromJson(reader: JsonReader): DataOrder {
        // Each local stays null until its key is read, which lets the final constructor call tell
        // a missing key from a present one; a key repeated in the input simply overwrites the
        // earlier value.
        var createdAt: String? = null
        var id: Int? = null
        var orderId: Int? = null
        var projectId: Int? = null
        var recurringStatus: Int? = null
        var startedAt: String? = null
        var status: Int? = null
        var subcriptionId: Int? = null
        var subscriptionTypeId: Int? = null
        var updatedAt: String? = null
        var userId: String? = null
        var expireAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key whose value is JSON null fails here at once; for example,
                // {"createdAt": null} throws before any later key is read.
                0 -> createdAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                1 -> expireAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("expireAt", "expireAt", reader)
                2 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                3 -> orderId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orderId", "orderId", reader)
                4 -> projectId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("projectId", "projectId", reader)
                5 -> recurringStatus = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recurringStatus", "recurringStatus", reader)
                6 -> startedAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startedAt", "startedAt", reader)
                7 -> status = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                8 -> subcriptionId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subcriptionId", "subcriptionId", reader)
                9 -> subscriptionTypeId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subscriptionTypeId", "subscriptionTypeId",
                        reader)
                // There is no elvis here, so an explicit null and an absent key both leave
                // updatedAt null.
                10 -> updatedAt = nullableStringAdapter.fromJson(reader)
                11 -> userId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "userId", reader)
                -1 -> {
                    // An unknown key needs both its name and its value consumed, or the next
                    // selectName would land on the leftover value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run in argument order, so for input {"id":5} the error names
        // createdAt, the first absent required key, even though other keys are also missing.
        return DataOrder(
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt",
                reader),
            expireAt = expireAt ?: throw Util.missingProperty("expireAt", "expireAt", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
            projectId = projectId ?: throw Util.missingProperty("projectId", "projectId",
                reader),
            recurringStatus = recurringStatus ?: throw Util.missingProperty("recurringStatus",
                "recurringStatus", reader),
            startedAt = startedAt ?: throw Util.missingProperty("startedAt", "startedAt",
                reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            subcriptionId = subcriptionId ?: throw Util.missingProperty("subcriptionId",
                "subcriptionId", reader),
            subscriptionTypeId = subscriptionTypeId ?: throw
                    Util.missingProperty("subscriptionTypeId", "subscriptionTypeId", reader),
            updatedAt = updatedAt,
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DataOrder?) {
        // Writing needs a non-null DataOrder; positions that may hold null need this adapter
        // wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("expireAt")
        stringAdapter.toJson(writer, value.expireAt)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("orderId")
        intAdapter.toJson(writer, value.orderId)
        writer.name("projectId")
        intAdapter.toJson(writer, value.projectId)
        writer.name("recurringStatus")
        intAdapter.toJson(writer, value.recurringStatus)
        writer.name("startedAt")
        stringAdapter.toJson(writer, value.startedAt)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("subcriptionId")
        intAdapter.toJson(writer, value.subcriptionId)
        writer.name("subscriptionTypeId")
        intAdapter.toJson(writer, value.subscriptionTypeId)
        writer.name("updatedAt")
        // A null updatedAt is passed to the writer as a JSON null; whether the writer keeps it
        // along with its name depends on its serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    /**
     * The capacity 31 is the exact length of the result: 21 characters for the prefix, 9 for
     * DataOrder and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("DataOrder").append(')')
    }
}
