/*
 * Reads and writes StandingsAttributes as a JSON object with the keys league, season and teams.
 * Each value is passed to a sub-adapter that is taken from the Moshi instance once, at
 * construction. fromJson stores each field in a nullable local in whatever order the keys arrive.
 * It builds the object only after the closing brace is consumed, so an absent key is reported only
 * once the whole object has been read. toJson writes all three keys every time.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StandingsAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<StandingsAttributes>() {
    /**
     * selectName returns 0, 1 or 2 for these names in this order, or -1 for any other key, so the
     * when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("league", "season", "teams")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "league")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "season")

    /**
     * Building List<StandingsTeam> here means each element is decoded by whatever adapter Moshi
     * holds for StandingsTeam.
     */
    private val listOfStandingsTeamAdapter: JsonAdapter<List<StandingsTeam>> = moshi.adapter(Types.newParameterizedType(List::class.java, StandingsTeam::class.java), emptySet(), "teams")

    override fun fromJson(reader: JsonReader): StandingsAttributes {
        // These stay null until their key is seen, and a key that appears twice keeps its later
        // value.
        var league: String? = null
        var season: Int? = null
        var teams: List<StandingsTeam>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while an absent key is caught only
                // after the loop.
                0 -> league = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("league", "league", reader)

                1 -> season = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("season", "season", reader)

                2 -> teams = listOfStandingsTeamAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("teams", "teams", reader)

                -1 -> {
                    // An unknown key is dropped together with its entire value, however deeply
                    // nested, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any local still null here means its key never appeared; for example
        // {"league":"A","season":1} throws missingProperty for teams.
        return StandingsAttributes(
            league = league ?: throw Util.missingProperty("league", "league", reader),
            season = season ?: throw Util.missingProperty("season", "season", reader),
            teams = teams ?: throw Util.missingProperty("teams", "teams", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StandingsAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written as league, season, teams, whatever order they had when read.
        writer.beginObject()
        writer.name("league")
        stringAdapter.toJson(writer, value_.league)

        writer.name("season")
        intAdapter.toJson(writer, value_.season)

        writer.name("teams")
        listOfStandingsTeamAdapter.toJson(writer, value_.teams)

        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 41 is the 21-character prefix plus 19 for StandingsAttributes plus the closing
        // parenthesis.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("StandingsAttributes").append(')')
        }
    }

}
