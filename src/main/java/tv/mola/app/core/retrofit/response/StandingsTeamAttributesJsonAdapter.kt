/*
 * Converts between a JSON object and StandingsTeamAttributes using Moshi, and all twelve keys are
 * required and must be non-null. Each nested adapter is fetched from Moshi once, at construction,
 * and reused for every call. fromJson reads the keys in any order into local nullable holders,
 * then builds the result after the object closes. toJson writes the same twelve keys back in a
 * fixed order through the same adapters, so reading and writing use identical per-field
 * conversion.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StandingsTeamAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StandingsTeamAttributes>() {

    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * are keyed to that index. For example, "position" sits at index 6 and so lands in branch 6.
     * Reordering or inserting a name without renumbering the branches would store values in the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayName", "shortName",
            "abbreviation", "logoURL", "country", "countryCode", "position", "lastResults",
            "points", "goals", "record", "nextMatch")

    /**
     * One String adapter serves all six text fields. The "displayName" argument names only the
     * first field that requests it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "displayName")

    private val standingsPositionAdapter: JsonAdapter<StandingsPosition> =
            moshi.adapter(StandingsPosition::class.java, emptySet(), "position")

    /**
     * Types.newParameterizedType builds the full List<StandingsLastResult> type, so Moshi supplies
     * an adapter that converts each element instead of treating it as a raw list.
     */
    private val listOfStandingsLastResultAdapter:
            JsonAdapter<List<StandingsLastResult>> = moshi.adapter(Types.newParameterizedType(List::
            class.java, StandingsLastResult::class.java), emptySet(), "lastResults")

    private val standingsPointAdapter: JsonAdapter<StandingsPoint> =
            moshi.adapter(StandingsPoint::class.java, emptySet(), "points")

    private val standingsGoalAdapter: JsonAdapter<StandingsGoal> =
            moshi.adapter(StandingsGoal::class.java, emptySet(), "goals")

    private val standingsRecordAdapter: JsonAdapter<StandingsRecord> =
            moshi.adapter(StandingsRecord::class.java, emptySet(), "record")

    private val listOfStandingsNextMatchAdapter:
            JsonAdapter<List<StandingsNextMatch>> = moshi.adapter(Types.newParameterizedType(List::
            class.java, StandingsNextMatch::class.java), emptySet(), "nextMatch")

    /**
     * Every holder starts null, so after the loop a null holder means the key never appeared. If a
     * key occurs twice, it is read twice and the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): StandingsTeamAttributes {
        var displayName: String? = null
        var shortName: String? = null
        var abbreviation: String? = null
        var logoURL: String? = null
        var country: String? = null
        var countryCode: String? = null
        var position: StandingsPosition? = null
        var lastResults: List<StandingsLastResult>? = null
        var points: StandingsPoint? = null
        var goals: StandingsGoal? = null
        var record: StandingsRecord? = null
        var nextMatch: List<StandingsNextMatch>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the key when it matches one of the options and returns its
            // index. For an unknown key it returns -1 and leaves the name to be skipped.
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null throws at once through unexpectedNull,
                // so null never reaches a holder. The same rule applies in every branch below.
                0 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "displayName", reader)
                1 -> shortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortName", "shortName", reader)
                2 -> abbreviation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("abbreviation", "abbreviation", reader)
                3 -> logoURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logoURL", "logoURL", reader)
                4 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
                5 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode", "countryCode", reader)
                6 -> position = standingsPositionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
                7 -> lastResults = listOfStandingsLastResultAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastResults", "lastResults", reader)
                8 -> points = standingsPointAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points", reader)
                9 -> goals = standingsGoalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goals", "goals", reader)
                10 -> record = standingsRecordAdapter.fromJson(reader) ?: throw Util.unexpectedNull("record", "record", reader)
                11 -> nextMatch = listOfStandingsNextMatchAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nextMatch", "nextMatch", reader)
                -1 -> {
                    // Unknown keys are discarded together with their whole value, even a nested
                    // object or array. This lets extra fields in the payload pass without failing
                    // the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop to consume the closing brace, so the reader is positioned
        // after this object for whatever parses next.
        reader.endObject()
        // Any holder still null here throws through missingProperty. For example, an object
        // lacking "nextMatch" fails even when the other eleven keys are valid.
        return StandingsTeamAttributes(
                displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
                shortName ?: throw Util.missingProperty("shortName", "shortName", reader),
                abbreviation ?: throw Util.missingProperty("abbreviation", "abbreviation", reader),
                logoURL ?: throw Util.missingProperty("logoURL", "logoURL", reader),
                country ?: throw Util.missingProperty("country", "country", reader),
                countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
                position ?: throw Util.missingProperty("position", "position", reader),
                lastResults ?: throw Util.missingProperty("lastResults", "lastResults", reader),
                points ?: throw Util.missingProperty("points", "points", reader),
                goals ?: throw Util.missingProperty("goals", "goals", reader),
                record ?: throw Util.missingProperty("record", "record", reader),
                nextMatch ?: throw Util.missingProperty("nextMatch", "nextMatch", reader)
        )
    }

    /**
     * A null top-level value throws instead of writing JSON null. Callers that need to write null
     * must wrap the adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: StandingsTeamAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this order, whatever order they had when read. Any nested
        // value that its own adapter rejects aborts the write partway through the object.
        writer.beginObject()
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("shortName")
        stringAdapter.toJson(writer, value_.shortName)
        writer.name("abbreviation")
        stringAdapter.toJson(writer, value_.abbreviation)
        writer.name("logoURL")
        stringAdapter.toJson(writer, value_.logoURL)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("position")
        standingsPositionAdapter.toJson(writer, value_.position)
        writer.name("lastResults")
        listOfStandingsLastResultAdapter.toJson(writer, value_.lastResults)
        writer.name("points")
        standingsPointAdapter.toJson(writer, value_.points)
        writer.name("goals")
        standingsGoalAdapter.toJson(writer, value_.goals)
        writer.name("record")
        standingsRecordAdapter.toJson(writer, value_.record)
        writer.name("nextMatch")
        listOfStandingsNextMatchAdapter.toJson(writer, value_.nextMatch)
        writer.endObject()
    }

    /**
     * The name appears when the adapter is printed, for example in debug output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "StandingsTeamAttributes" + ")"
    }
}
