/*
 * Converts StandingsPoint to and from a JSON object with the keys teamPoints, teamPointsPerGame
 * and penaltyPoints. fromJson matches each key against the options table, reads the value with the
 * int or string delegate, and builds the object only after the whole object has been read. toJson
 * writes the same three keys in a fixed order. Both delegates are looked up once, when the adapter
 * is constructed, and every call reuses them.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StandingsPointJsonAdapter(moshi: Moshi) : JsonAdapter<StandingsPoint>() {
    /**
     * The order of keys here sets the indices that selectName returns: 0 for teamPoints, 1 for
     * teamPointsPerGame, 2 for penaltyPoints and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "teamPoints",
            "teamPointsPerGame",
            "penaltyPoints"
    )

    /**
     * A single Int adapter serves both teamPoints and penaltyPoints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "teamPoints")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "teamPointsPerGame")

    /**
     * Keys may arrive in any order, and a repeated key keeps its last value. For example,
     * {"penaltyPoints":0,"x":[1],"teamPoints":30,"teamPointsPerGame":"1.5"} selects 2, -1, 0 and
     * 1, and yields teamPoints 30, teamPointsPerGame "1.5" and penaltyPoints 0.
     */
    override fun fromJson(reader: JsonReader): StandingsPoint {
        var teamPoints: Int? = null
        var teamPointsPerGame: String? = null
        var penaltyPoints: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    teamPoints = intAdapter.fromJson(reader)
                    if (teamPoints == null) {
                        throw Util.unexpectedNull("teamPoints", "teamPoints", reader)
                    }
                }
                1 -> {
                    teamPointsPerGame = stringAdapter.fromJson(reader)
                    if (teamPointsPerGame == null) {
                        throw Util.unexpectedNull("teamPointsPerGame", "teamPointsPerGame", reader)
                    }
                }
                2 -> {
                    penaltyPoints = intAdapter.fromJson(reader)
                    if (penaltyPoints == null) {
                        throw Util.unexpectedNull("penaltyPoints", "penaltyPoints", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only here, after the object has been consumed. The first absent
        // field in constructor order is the one reported, so {"penaltyPoints":1} fails on
        // teamPoints.
        return StandingsPoint(
                teamPoints = teamPoints ?: throw Util.missingProperty("teamPoints",
                        "teamPoints", reader),
                teamPointsPerGame = teamPointsPerGame ?: throw Util.missingProperty(
                        "teamPointsPerGame", "teamPointsPerGame", reader),
                penaltyPoints = penaltyPoints ?: throw Util.missingProperty("penaltyPoints",
                        "penaltyPoints", reader)
        )
    }

    /**
     * A null value is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: StandingsPoint?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("teamPoints")
        intAdapter.toJson(writer, value_.teamPoints)
        writer.name("teamPointsPerGame")
        stringAdapter.toJson(writer, value_.teamPointsPerGame)
        writer.name("penaltyPoints")
        intAdapter.toJson(writer, value_.penaltyPoints)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"StandingsPoint"})"
}
