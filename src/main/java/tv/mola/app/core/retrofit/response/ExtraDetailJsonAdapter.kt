/*
 * Converts between JSON objects and ExtraDetail values with Moshi, using one String adapter for
 * required text fields, a second String adapter for the two nullable timestamps, and an Int
 * adapter for the numeric fields. fromJson matches each key against the options table by index and
 * keeps each value in a local variable. It builds ExtraDetail only after the object is closed, so
 * required fields are checked once every key has been seen. toJson writes all fourteen keys back
 * in a fixed order. The adapters are obtained once, in the constructor, from the passed Moshi
 * instance and are shared by both directions.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExtraDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtraDetail>() {
    /**
     * Index order here is the contract with the when branches in fromJson: selectName returns 0
     * for bank_issuer through 13 for updated_at, so inserting or reordering a name shifts every
     * branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bank_issuer",
            "card_brand", "card_exp_date", "card_holder_name", "created_at", "deleted_at",
            "id", "last_four_numbers", "masked_card_number", "project_id", "register_id",
            "status", "token", "updated_at")

    /**
     * Serves every required text field; a JSON null read through it makes fromJson throw
     * unexpectedNull for that key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "bank_issuer")

    /**
     * Used only for deleted_at and updated_at, whose results are stored without a null check, so
     * the constructor receives null when the value is null or the key is absent.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "deleted_at")

    /**
     * Shared by id, project_id and status.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    override fun toString(): String {
        // Capacity 33 is the exact length of the text: 21 characters for the prefix, 11 for the
        // type name and 1 for the closing parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("ExtraDetail").append(')')
        }
    }

    /**
     * Locals start as null so that, after the loop, null means the key never appeared; this is how
     * absent required fields are detected.
     */
    override fun fromJson(reader: JsonReader): ExtraDetail {
        var bankIssuer: String? = null
        var cardBrand: String? = null
        var cardExpDate: String? = null
        var cardHolderName: String? = null
        var createdAt: String? = null
        var deletedAt: String? = null
        var id: Int? = null
        var lastFourNumbers: String? = null
        var maskedCardNumber: String? = null
        var projectId: Int? = null
        var registerId: String? = null
        var status: Int? = null
        var token: String? = null
        var updatedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys are not rejected: a later occurrence overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options (selectName gives -1) are consumed along with their
                    // values and ignored, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key whose value reads as null fails here with unexpectedNull, at the
                // bad value, rather than later as a missing property.
                0 -> bankIssuer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "bank_issuer", "bank_issuer", reader)
                1 -> cardBrand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "card_brand", "card_brand", reader)
                2 -> cardExpDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "card_exp_date", "card_exp_date", reader)
                3 -> cardHolderName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "card_holder_name", "card_holder_name", reader)
                4 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "created_at", "created_at", reader)
                5 -> deletedAt = nullableStringAdapter.fromJson(reader)
                6 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                7 -> lastFourNumbers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "last_four_numbers", "last_four_numbers", reader)
                8 -> maskedCardNumber = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("masked_card_number", "masked_card_number",
                            reader)
                9 -> projectId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "project_id", "project_id", reader)
                10 -> registerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "register_id", "register_id", reader)
                11 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                12 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                    "token", reader)
                13 -> updatedAt = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A required local that is still null means its key was absent, and missingProperty is
        // thrown for the first such argument in written order; a body lacking both id and token
        // reports id.
        return ExtraDetail(
            bank_issuer = bankIssuer ?: throw Util.missingProperty("bank_issuer", "bank_issuer",
                reader),
            card_brand = cardBrand ?: throw Util.missingProperty("card_brand", "card_brand",
                reader),
            card_exp_date = cardExpDate ?: throw Util.missingProperty("card_exp_date",
                "card_exp_date", reader),
            card_holder_name = cardHolderName ?: throw Util.missingProperty("card_holder_name",
                "card_holder_name", reader),
            created_at = createdAt ?: throw Util.missingProperty("created_at", "created_at",
                reader),
            deleted_at = deletedAt,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            last_four_numbers = lastFourNumbers ?: throw Util.missingProperty("last_four_numbers",
                "last_four_numbers", reader),
            masked_card_number = maskedCardNumber ?: throw Util.missingProperty("masked_card_number",
                "masked_card_number", reader),
            project_id = projectId ?: throw Util.missingProperty("project_id", "project_id",
                reader),
            register_id = registerId ?: throw Util.missingProperty("register_id", "register_id",
                reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            token = token ?: throw Util.missingProperty("token", "token", reader),
            updated_at = updatedAt
        )
    }

    /**
     * Writes one object with every ExtraDetail property under its JSON key, in the same order as
     * the options table.
     */
    override fun toJson(writer: JsonWriter, value_: ExtraDetail?) {
        // A null top-level value is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("bank_issuer")
        stringAdapter.toJson(writer, value_.bank_issuer)
        writer.name("card_brand")
        stringAdapter.toJson(writer, value_.card_brand)
        writer.name("card_exp_date")
        stringAdapter.toJson(writer, value_.card_exp_date)
        writer.name("card_holder_name")
        stringAdapter.toJson(writer, value_.card_holder_name)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.created_at)
        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value_.deleted_at)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("last_four_numbers")
        stringAdapter.toJson(writer, value_.last_four_numbers)
        writer.name("masked_card_number")
        stringAdapter.toJson(writer, value_.masked_card_number)
        writer.name("project_id")
        intAdapter.toJson(writer, value_.project_id)
        writer.name("register_id")
        stringAdapter.toJson(writer, value_.register_id)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updated_at)
        writer.endObject()
    }
}
