/*
 * Reads and writes SubscriptionResponse as a JSON object with three list fields, each handled by
 * its own Moshi list adapter built once per instance. fromJson records in a bitmask which fields
 * appeared. If all three did, it calls the primary constructor; otherwise it reflectively calls
 * the default-argument constructor with that mask, so absent fields take their declared defaults.
 * That reflected constructor is cached in constructorRef after the first lookup.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionResponse>() {
  /**
   * The order here fixes what selectName returns: 0 excludeSubscriptionId, 1 subscriptionGroups, 2
   * landingSubscription.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("excludeSubscriptionId",
      "subscriptionGroups", "landingSubscription")

  /**
   * The element type is the boxed Integer, since list elements cannot be primitive.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "excludeSubscriptionId")

  private val listOfSubscriptionGroupAdapter: JsonAdapter<List<SubscriptionGroup>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SubscriptionGroup::class.java), emptySet(), "subscriptionGroups")

  private val listOfLandingSubscriptionUnitAdapter:
      JsonAdapter<List<LandingSubscriptionUnit>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LandingSubscriptionUnit::class.java), emptySet(), "landingSubscription")

  /**
   * Filled on the first read that lacks a field; volatile so other threads see it, and concurrent
   * first calls just repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SubscriptionResponse>? = null

  override fun fromJson(reader: JsonReader): SubscriptionResponse {
    var excludeSubscriptionId: List<Int>? = null
    var subscriptionGroups: List<SubscriptionGroup>? = null
    var landingSubscription: List<LandingSubscriptionUnit>? = null
    // All bits start set and each field read clears its own bit (bits 0, 1, 2 in options order),
    // so a bit still set afterwards means that field was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            excludeSubscriptionId = listOfIntAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("excludeSubscriptionId", "excludeSubscriptionId", reader)
            // A JSON null here throws instead of falling back to the default; a repeated key
            // overwrites the earlier value.
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            subscriptionGroups = listOfSubscriptionGroupAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("subscriptionGroups", "subscriptionGroups", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            landingSubscription = listOfLandingSubscriptionUnitAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("landingSubscription", "landingSubscription", reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, meaning every field was present, so the
    // casts below cannot fail.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SubscriptionResponse(
          excludeSubscriptionId = excludeSubscriptionId as List<Int>,
          subscriptionGroups = subscriptionGroups as List<SubscriptionGroup>,
          landingSubscription = landingSubscription as List<LandingSubscriptionUnit>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SubscriptionResponse> = this.constructorRef ?:
          SubscriptionResponse::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 is passed unchanged: with only subscriptionGroups present it is 0xfffffffd, bits 0
      // and 2 set, so excludeSubscriptionId and landingSubscription use their defaults; the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(excludeSubscriptionId,
          subscriptionGroups,
          landingSubscription,
          mask0,
          null)
    }
  }

  /**
   * Every field is written on each call, in options order, including lists that came from defaults
   * on read.
   */
  override fun toJson(writer: JsonWriter, value_: SubscriptionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("excludeSubscriptionId")
    listOfIntAdapter.toJson(writer, value_.excludeSubscriptionId)
    writer.name("subscriptionGroups")
    listOfSubscriptionGroupAdapter.toJson(writer, value_.subscriptionGroups)
    writer.name("landingSubscription")
    listOfLandingSubscriptionUnitAdapter.toJson(writer, value_.landingSubscription)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SubscriptionResponse").append(')') }
}
