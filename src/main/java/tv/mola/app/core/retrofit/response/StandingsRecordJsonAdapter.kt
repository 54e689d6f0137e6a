/*
 * Maps StandingsRecord to and from a JSON object with four integer counts and a string percentage.
 * fromJson fills a nullable local for each key, in whatever order the keys arrive, skips names it
 * does not know, and then requires every local to be set. toJson mirrors this, writing all five
 * members in declaration order. The Int delegate is shared by wins, losses, ties and gamesPlayed,
 * and the String delegate is used only for percentage.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StandingsRecordJsonAdapter(moshi: Moshi) : JsonAdapter<StandingsRecord>() {
    /**
     * selectName returns 0 to 4 following this order, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "wins",
            "losses",
            "ties",
            "gamesPlayed",
            "percentage"
    )

    /**
     * One adapter for the four integer counts.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "wins")

    /**
     * percentage is read as a string, so a bare JSON number here is not parsed by this adapter's
     * own logic.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "percentage")

    /**
     * The counts are not checked against each other, so gamesPlayed need not equal wins + losses +
     * ties, and percentage is stored as received, not computed. For example,
     * {"wins":1,"losses":2,"ties":0,"gamesPlayed":3,"percentage":".333"} yields exactly those
     * values.
     */
    override fun fromJson(reader: JsonReader): StandingsRecord {
        var wins: Int? = null
        var losses: Int? = null
        var ties: Int? = null
        var gamesPlayed: Int? = null
        var percentage: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    wins = intAdapter.fromJson(reader)
                    if (wins == null) {
                        throw Util.unexpectedNull("wins", "wins", reader)
                    }
                }
                1 -> {
                    losses = intAdapter.fromJson(reader)
                    if (losses == null) {
                        throw Util.unexpectedNull("losses", "losses", reader)
                    }
                }
                2 -> {
                    ties = intAdapter.fromJson(reader)
                    if (ties == null) {
                        throw Util.unexpectedNull("ties", "ties", reader)
                    }
                }
                3 -> {
                    gamesPlayed = intAdapter.fromJson(reader)
                    if (gamesPlayed == null) {
                        throw Util.unexpectedNull("gamesPlayed", "gamesPlayed", reader)
                    }
                }
                // A repeated percentage key overwrites the earlier one, just like the integer
                // branches.
                4 -> {
                    percentage = stringAdapter.fromJson(reader)
                    if (percentage == null) {
                        throw Util.unexpectedNull("percentage", "percentage", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the loop aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is reported in constructor order. {"wins":1,"losses":2,"ties":0,"gamesPlayed":3}
        // gets past the counts and fails on percentage.
        return StandingsRecord(
                wins = wins ?: throw Util.missingProperty("wins", "wins", reader),
                losses = losses ?: throw Util.missingProperty("losses", "losses", reader),
                ties = ties ?: throw Util.missingProperty("ties", "ties", reader),
                gamesPlayed = gamesPlayed ?: throw Util.missingProperty("gamesPlayed",
                        "gamesPlayed", reader),
                percentage = percentage ?: throw Util.missingProperty("percentage",
                        "percentage", reader)
        )
    }

    /**
     * A null record throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: StandingsRecord?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("wins")
        intAdapter.toJson(writer, value_.wins)
        writer.name("losses")
        intAdapter.toJson(writer, value_.losses)
        writer.name("ties")
        intAdapter.toJson(writer, value_.ties)
        writer.name("gamesPlayed")
        intAdapter.toJson(writer, value_.gamesPlayed)
        writer.name("percentage")
        stringAdapter.toJson(writer, value_.percentage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"StandingsRecord"})"
}
