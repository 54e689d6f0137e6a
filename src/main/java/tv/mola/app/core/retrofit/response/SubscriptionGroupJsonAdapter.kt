/*
 * Converts the subscription group object to and from JSON with Moshi, reading and writing its
 * thirteen fields by name. Reading collects each field into a local, rejects an explicit null for
 * every field except checkoutUrl, and skips unknown keys. A bit mask records whether featureList
 * and subscriptionList were seen. If both were seen, the public constructor is called. Otherwise a
 * cached synthetic defaults constructor is found by reflection and given the mask, so the absent
 * lists take their Kotlin defaults.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionGroupJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionGroup>() {
  /**
   * The position of each name here is the index that selectName returns, so the branches in
   * fromJson must stay in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groupId", "orderNum", "enabled",
      "title", "description", "startPrice", "isBestDeal", "background", "mainButtonTxt",
      "checkoutButtonTxt", "checkoutUrl", "featureList", "subscriptionList")

  /**
   * One adapter serves all three Int fields, and booleanAdapter and stringAdapter are shared in
   * the same way.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "groupId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Only checkoutUrl uses this adapter, and its result is stored without a null check.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "checkoutUrl")

  private val listOfSubscriptionGroupFeatureListsAdapter:
      JsonAdapter<List<SubscriptionGroupFeatureLists>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SubscriptionGroupFeatureLists::class.java), emptySet(), "featureList")

  private val listOfSubscriptionUnitListAdapter: JsonAdapter<List<SubscriptionUnitList>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubscriptionUnitList::class.java),
      emptySet(), "subscriptionList")

  /**
   * Holds the reflected defaults constructor once it has been looked up. Two threads may both look
   * it up at the same time, and either result is then stored.
   */
  @Volatile
  private var constructorRef: Constructor<SubscriptionGroup>? = null

  /**
   * Reads one JSON object. An explicit null in a required field throws unexpectedNull while
   * reading. A required field that is absent throws missingProperty only after the whole object
   * has been read. If a key is repeated, its last value wins.
   */
  override fun fromJson(reader: JsonReader): SubscriptionGroup {
    var groupId: Int? = null
    var orderNum: Int? = null
    var enabled: Boolean? = null
    var title: String? = null
    var description: String? = null
    var startPrice: Int? = null
    var isBestDeal: Boolean? = null
    var background: String? = null
    var mainButtonTxt: String? = null
    var checkoutButtonTxt: String? = null
    var checkoutUrl: String? = null
    var featureList: List<SubscriptionGroupFeatureLists>? = null
    var subscriptionList: List<SubscriptionUnitList>? = null
    // Starts with every bit set. Bits 11 and 12 match the parameter positions of featureList and
    // subscriptionList and are cleared when those keys are read. A bit that stays set tells the
    // defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the matching index in options, or -1 for a name not in the list.
      when (reader.selectName(options)) {
        0 -> {
          groupId = intAdapter.fromJson(reader)
          // Only a null that is present in the JSON fails here. An absent groupId is caught later
          // by missingProperty.
          if (groupId == null) {
            throw Util.unexpectedNull("groupId", "groupId", reader)
          }
        }
        1 -> {
          orderNum = intAdapter.fromJson(reader)
          if (orderNum == null) {
            throw Util.unexpectedNull("orderNum", "orderNum", reader)
          }
        }
        2 -> {
          enabled = booleanAdapter.fromJson(reader)
          if (enabled == null) {
            throw Util.unexpectedNull("enabled", "enabled", reader)
          }
        }
        3 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        4 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
        }
        5 -> {
          startPrice = intAdapter.fromJson(reader)
          if (startPrice == null) {
            throw Util.unexpectedNull("startPrice", "startPrice", reader)
          }
        }
        6 -> {
          isBestDeal = booleanAdapter.fromJson(reader)
          if (isBestDeal == null) {
            throw Util.unexpectedNull("isBestDeal", "isBestDeal", reader)
          }
        }
        7 -> {
          background = stringAdapter.fromJson(reader)
          if (background == null) {
            throw Util.unexpectedNull("background", "background", reader)
          }
        }
        8 -> {
          mainButtonTxt = stringAdapter.fromJson(reader)
          if (mainButtonTxt == null) {
            throw Util.unexpectedNull("mainButtonTxt", "mainButtonTxt", reader)
          }
        }
        9 -> {
          checkoutButtonTxt = stringAdapter.fromJson(reader)
          if (checkoutButtonTxt == null) {
            throw Util.unexpectedNull("checkoutButtonTxt", "checkoutButtonTxt", reader)
          }
        }
        // A null or missing checkoutUrl is accepted, and it changes no mask bit.
        10 -> checkoutUrl = nullableStringAdapter.fromJson(reader)
        11 -> {
          featureList = listOfSubscriptionGroupFeatureListsAdapter.fromJson(reader)
          if (featureList == null) {
            throw Util.unexpectedNull("featureList", "featureList", reader)
          }
          // Clears bit 11 (0x800) to mark that featureList is present.
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          subscriptionList = listOfSubscriptionUnitListAdapter.fromJson(reader)
          if (subscriptionList == null) {
            throw Util.unexpectedNull("subscriptionList", "subscriptionList", reader)
          }
          // Clears bit 12 (0x1000) to mark that subscriptionList is present.
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown keys and their values are dropped, so extra fields never cause an error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Closes the object before any constructor runs, so a missing-property error is raised only
    // after the reader has consumed the full object.
    reader.endObject()
    // Only bits 11 and 12 ever change, so this test is true only when both lists were read.
    // Example: featureList alone gives -1 & 0xfffff7ff = 0xfffff7ff, which is not 0xffffe7ff, so
    // the reflective path runs with bit 12 set and subscriptionList takes its default.
    if (mask0 == 0xffffe7ff.toInt()) {
      // All parameters with reflection-compatible type are present,
      // therefore we can use the public constructor
      return SubscriptionGroup(
          groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
          orderNum ?: throw Util.missingProperty("orderNum", "orderNum", reader),
          enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          startPrice ?: throw Util.missingProperty("startPrice", "startPrice", reader),
          isBestDeal ?: throw Util.missingProperty("isBestDeal", "isBestDeal", reader),
          background ?: throw Util.missingProperty("background", "background", reader),
          mainButtonTxt ?: throw Util.missingProperty("mainButtonTxt", "mainButtonTxt", reader),
          checkoutButtonTxt ?: throw Util.missingProperty("checkoutButtonTxt", "checkoutButtonTxt",
              reader),
          checkoutUrl,
          featureList as List<SubscriptionGroupFeatureLists>,
          subscriptionList as List<SubscriptionUnitList>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, which applies default values from
      // Kotlin for absent parameters
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          SubscriptionGroup::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Stores the constructor so later calls skip the reflective lookup.
            this.constructorRef = it
          }
      // The thirteen field values go in declaration order, followed by the mask and a null
      // placeholder for the marker parameter. A list that was not read is passed as null, and its
      // set bit makes the constructor replace it.
      val result = localConstructor.newInstance(
          groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
          orderNum ?: throw Util.missingProperty("orderNum", "orderNum", reader),
          enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          startPrice ?: throw Util.missingProperty("startPrice", "startPrice", reader),
          isBestDeal ?: throw Util.missingProperty("isBestDeal", "isBestDeal", reader),
          background ?: throw Util.missingProperty("background", "background", reader),
          mainButtonTxt ?: throw Util.missingProperty("mainButtonTxt", "mainButtonTxt", reader),
          checkoutButtonTxt ?: throw Util.missingProperty("checkoutButtonTxt", "checkoutButtonTxt",
              reader),
          checkoutUrl,
          featureList,
          subscriptionList,
          mask0,
          null
      )
      return result
    }
  }

  /**
   * Writes all thirteen keys in a fixed order on every call, with no use of defaults. A null
   * object throws, so nullable use needs nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: SubscriptionGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groupId")
    intAdapter.toJson(writer, value_.groupId)
    writer.name("orderNum")
    intAdapter.toJson(writer, value_.orderNum)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("startPrice")
    intAdapter.toJson(writer, value_.startPrice)
    writer.name("isBestDeal")
    booleanAdapter.toJson(writer, value_.isBestDeal)
    writer.name("background")
    stringAdapter.toJson(writer, value_.background)
    writer.name("mainButtonTxt")
    stringAdapter.toJson(writer, value_.mainButtonTxt)
    writer.name("checkoutButtonTxt")
    stringAdapter.toJson(writer, value_.checkoutButtonTxt)
    writer.name("checkoutUrl")
    nullableStringAdapter.toJson(writer, value_.checkoutUrl)
    writer.name("featureList")
    listOfSubscriptionGroupFeatureListsAdapter.toJson(writer, value_.featureList)
    writer.name("subscriptionList")
    listOfSubscriptionUnitListAdapter.toJson(writer, value_.subscriptionList)
    writer.endObject()
  }

  /**
   * Gives the adapter a readable name, for example in logs. The initial builder capacity is only a
   * size hint.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SubscriptionGroup").append(')') }
}
