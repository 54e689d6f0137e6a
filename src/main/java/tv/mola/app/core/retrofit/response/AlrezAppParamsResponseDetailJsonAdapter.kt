/*
 * Converts AlrezAppParamsResponseDetail to and from a JSON object with sixteen keys. fromJson
 * reads the names in any order and matches each one by index against the options table. It then
 * hands the value to one of three shared nullable adapters, for Boolean, Int or String. toJson
 * writes all sixteen names in a fixed order through those same adapters. Each key's position in
 * options must agree with its when branch, so adding a field means changing options, fromJson and
 * toJson together.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AlrezAppParamsResponseDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AlrezAppParamsResponseDetail>() {
  /**
   * A name's index here is its branch number in fromJson. For example, "text_length" sits at index
   * 4, so branch 4 stores its value in textLength.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "duration", "title",
      "message", "text_length", "url", "anchor", "card_limit_portrait", "card_limit_landscape",
      "playlist_id", "analytics_id", "league", "active", "email_url", "facebook_url", "instagram_url")

  /**
   * The boxed Boolean type lets JSON null decode to null. This one adapter serves both enabled and
   * active.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "enabled")

  /**
   * This one adapter serves duration, textLength and both card limits.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "duration")

  /**
   * This one adapter serves all ten String properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * A key that is absent stays null, exactly as an explicit JSON null does. If a key appears
   * twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): AlrezAppParamsResponseDetail {
    var enabled: Boolean? = null
    var duration: Int? = null
    var title: String? = null
    var message: String? = null
    var textLength: Int? = null
    var url: String? = null
    var anchor: String? = null
    var cardLimitPotrait: Int? = null
    var cardLimitLandscape: Int? = null
    var playlistId: String? = null
    var analyticsId: String? = null
    var league: String? = null
    var active: Boolean? = null
    var emailUrl: String? = null
    var facebookUrl: String? = null
    var instagramUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index into options, or -1 for a name not listed.
      when (reader.selectName(options)) {
        0 -> enabled = nullableBooleanAdapter.fromJson(reader)
        1 -> duration = nullableIntAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> message = nullableStringAdapter.fromJson(reader)
        4 -> textLength = nullableIntAdapter.fromJson(reader)
        5 -> url = nullableStringAdapter.fromJson(reader)
        6 -> anchor = nullableStringAdapter.fromJson(reader)
        7 -> cardLimitPotrait = nullableIntAdapter.fromJson(reader)
        8 -> cardLimitLandscape = nullableIntAdapter.fromJson(reader)
        9 -> playlistId = nullableStringAdapter.fromJson(reader)
        10 -> analyticsId = nullableStringAdapter.fromJson(reader)
        11 -> league = nullableStringAdapter.fromJson(reader)
        12 -> active = nullableBooleanAdapter.fromJson(reader)
        13 -> emailUrl = nullableStringAdapter.fromJson(reader)
        14 -> facebookUrl = nullableStringAdapter.fromJson(reader)
        15 -> instagramUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, so extra fields from the server do
          // not break parsing.
          reader.skipValue()
        }
      }
    }
    // endObject requires the reader to be at the object's closing brace.
    reader.endObject()
    // The constructor is called with no missing-property checks, because every property accepts
    // null. The outer response adapter, by contrast, requires its key.
    return AlrezAppParamsResponseDetail(
        enabled = enabled,
        duration = duration,
        title = title,
        message = message,
        textLength = textLength,
        url = url,
        anchor = anchor,
        cardLimitPotrait = cardLimitPotrait,
        cardLimitLandscape = cardLimitLandscape,
        playlistId = playlistId,
        analyticsId = analyticsId,
        league = league,
        active = active,
        emailUrl = emailUrl,
        facebookUrl = facebookUrl,
        instagramUrl = instagramUrl
    )
  }

  /**
   * Calling this with a null value fails; callers that need to write null must use the nullSafe()
   * wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: AlrezAppParamsResponseDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    // A null property is still passed to its adapter; whether a null is written out depends on the
    // writer's serializeNulls setting.
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("text_length")
    nullableIntAdapter.toJson(writer, value_.textLength)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("anchor")
    nullableStringAdapter.toJson(writer, value_.anchor)
    writer.name("card_limit_portrait")
    nullableIntAdapter.toJson(writer, value_.cardLimitPotrait)
    writer.name("card_limit_landscape")
    nullableIntAdapter.toJson(writer, value_.cardLimitLandscape)
    writer.name("playlist_id")
    nullableStringAdapter.toJson(writer, value_.playlistId)
    writer.name("analytics_id")
    nullableStringAdapter.toJson(writer, value_.analyticsId)
    writer.name("league")
    nullableStringAdapter.toJson(writer, value_.league)
    writer.name("active")
    nullableBooleanAdapter.toJson(writer, value_.active)
    writer.name("email_url")
    nullableStringAdapter.toJson(writer, value_.emailUrl)
    writer.name("facebook_url")
    nullableStringAdapter.toJson(writer, value_.facebookUrl)
    writer.name("instagram_url")
    nullableStringAdapter.toJson(writer, value_.instagramUrl)
    writer.endObject()
  }

  /**
   * The capacity of 50 is exactly 21 characters for "GeneratedJsonAdapter(", plus 28 for the type
   * name, plus 1 for ")".
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("AlrezAppParamsResponseDetail").append(')') }
}
