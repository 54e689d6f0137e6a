/*
 * Converts a LeaderBoardUserAttribute to and from a JSON object with Moshi. fromJson matches each
 * key to an index in options and decodes its value with one of three delegate adapters. It keeps
 * each value in a local until the object closes, then builds the result and fails if any required
 * field never arrived. toJson writes all eight keys in a fixed order. The delegates are looked up
 * once, when the adapter is built from the Moshi instance, and are reused on every call.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LeaderBoardUserAttributeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LeaderBoardUserAttribute>() {

    /**
     * fromJson's when branches depend on this order: "projectID" is index 0 and "rankStr" is index
     * 7, so reordering or inserting a name shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("projectID", "showID", "userID", "point", "answerDuration",
            "rank", "userName", "rankStr")

    /**
     * This one instance decodes and encodes all five integer fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(),
            "projectID")

    /**
     * Shared by userID and userName, which are both required.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "userID")

    /**
     * Only rankStr goes through a nullable adapter, so it is the only field allowed to be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "rankStr")

    /**
     * Each local stays null until its key is seen. A repeated key overwrites the earlier value, so
     * {"rank":1,"rank":2} yields rank 2.
     */
    override fun fromJson(reader: JsonReader): LeaderBoardUserAttribute {
        var projectID: Int? = null
        var showID: Int? = null
        var userID: String? = null
        var point: Int? = null
        var answerDuration: Int? = null
        var rank: Int? = null
        var userName: String? = null
        var rankStr: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, which sends it to the skip branch.
            when (reader.selectName(options)) {
                // A JSON null for a required field throws unexpectedNull here. A key that is
                // absent altogether is caught later by missingProperty.
                0 -> projectID = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("projectID", "projectID", reader)
                1 -> showID = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("showID", "showID", reader)
                2 -> userID = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("userID", "userID", reader)
                3 -> point = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("point", "point", reader)
                4 -> answerDuration = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("answerDuration", "answerDuration", reader)
                5 -> rank = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("rank", "rank", reader)
                6 -> userName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("userName", "userName", reader)
                // There is no null check here, so an explicit null and an absent key both leave
                // rankStr null.
                7 -> rankStr = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, or the next selectName would
                    // meet a value where it expects a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required local that is still null here means its key never appeared. For example, JSON
        // with every key except "point" throws missingProperty for "point".
        return LeaderBoardUserAttribute(
                projectID = projectID ?: throw Util.missingProperty("projectID", "projectID", reader),
                showID = showID ?: throw Util.missingProperty("showID", "showID", reader),
                userID = userID ?: throw Util.missingProperty("userID", "userID", reader),
                point = point ?: throw Util.missingProperty("point", "point", reader),
                answerDuration = answerDuration ?: throw Util.missingProperty("answerDuration", "answerDuration",
                        reader),
                rank = rank ?: throw Util.missingProperty("rank", "rank", reader),
                userName = userName ?: throw Util.missingProperty("userName", "userName", reader),
                rankStr = rankStr
        )
    }

    /**
     * A null value is rejected outright; callers that need to write null must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: LeaderBoardUserAttribute?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("projectID")
        intAdapter.toJson(writer, value_.projectID)
        writer.name("showID")
        intAdapter.toJson(writer, value_.showID)
        writer.name("userID")
        stringAdapter.toJson(writer, value_.userID)
        writer.name("point")
        intAdapter.toJson(writer, value_.point)
        writer.name("answerDuration")
        intAdapter.toJson(writer, value_.answerDuration)
        writer.name("rank")
        intAdapter.toJson(writer, value_.rank)
        writer.name("userName")
        stringAdapter.toJson(writer, value_.userName)
        writer.name("rankStr")
        nullableStringAdapter.toJson(writer, value_.rankStr)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 46 is the exact length of the label: 21 for "GeneratedJsonAdapter(", 24
        // for "LeaderBoardUserAttribute" and 1 for ')'.
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("LeaderBoardUserAttribute")
                    .append(')')
        }
    }
}
