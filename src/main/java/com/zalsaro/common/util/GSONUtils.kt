/*
 * Converts between JSON text and Kotlin objects through one shared Gson instance, returning null
 * instead of throwing when input is empty or parsing fails. Arrays are read in two stages, first
 * as generic JSON objects and then each object into the requested class.
 */
package com.zalsaro.common.util

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import org.json.JSONArray

object GSONUtils {
    /**
     * serializeNulls affects only toJSONString, which then writes null-valued fields as explicit
     * nulls instead of dropping them.
     */
    private val gson: Gson = GsonBuilder()
        .serializeNulls()//序列化的时候 有值为null的字段，不进行空字段丢弃处理
        .create()

    fun <T> parseArray(json: String?, clazz: Class<T>?): ArrayList<T>? {
        if (TextUtils.isEmpty(json) || clazz == null) {
            return null
        }
        var ts: ArrayList<T>? = null
        try {
            // Parsing into JsonObject first avoids needing a TypeToken for ArrayList<T>, whose T
            // is erased at runtime; a top-level value that is not an array of objects throws and
            // yields null.
            val type = object : TypeToken<ArrayList<JsonObject>>() {}.type
            val jsonObjectList: ArrayList<JsonObject> = gson.fromJson<ArrayList<JsonObject>>(json, type)
            ts = ArrayList(jsonObjectList.size)
            for (jsonObject in jsonObjectList) {
                ts.add(gson.fromJson(jsonObject, clazz))
            }
        } catch (e: Exception) {
            // If one element fails to convert, the list built so far is returned, holding only the
            // elements before it.
            e.printStackTrace()
        }
        return ts
    }

    fun <T> parseObject(json: String?, clazz: Class<T>?): T? {
        if (TextUtils.isEmpty(json) || clazz == null) {
            return null
        }
        try {
            return gson.fromJson<T?>(json, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @Suppress("unused")
    fun parseStringArray(databaseValue: String): ArrayList<String>? {
        try {
            val jsonArray = JSONArray(databaseValue)
            val retValue: ArrayList<String> = ArrayList(jsonArray.length())
            for (i in 0..<jsonArray.length()) {
                retValue.add(jsonArray.optString(i))
            }
            return retValue
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @Suppress("unused")
    fun toJSONString(`object`: Any?): String? {
        return if (null == `object`) {
            null
        } else gson.toJson(`object`)
    }

    fun <T> parseObject(element: JsonElement?, c: Class<T>?): T? {
        if (element != null) {
            if (c != null) {
                return try {
                    gson.fromJson(element, c)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }
        return null
    }
}
