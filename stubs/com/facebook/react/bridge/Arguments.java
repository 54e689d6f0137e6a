// Stand-in for React Native (com.facebook.react; served on Maven only as the whole engine with native libraries this
// host can't load): a plain host with no JS runtime. Modules and view managers run as written; events and
// callbacks they send to JavaScript go nowhere.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Makes the maps and arrays that native code hands to JavaScript (plain Java values here). */
public class Arguments {
    /**
     * createMap here returns a plain Java map, where React Native returns a native-backed map that
     * needs its native libraries loaded.
     */
    public static WritableMap createMap() {
        return new JavaOnlyMap();
    }

    public static WritableArray createArray() {
        return new JavaOnlyArray();
    }

    private static class JavaOnlyMap implements WritableMap {
        private final Map<String, Object> values = new LinkedHashMap<>();

        private Object require(String name) {
            if (!values.containsKey(name)) throw new NoSuchKeyException(name);
            return values.get(name);
        }

        @Override public boolean hasKey(String name) { return values.containsKey(name); }
        /**
         * isNull on a missing key gives true in this stub, while React Native's native map throws
         * NoSuchKeyException.
         */
        @Override public boolean isNull(String name) { return values.get(name) == null; }
        /**
         * A key that holds null fails here with a NullPointerException on unboxing, not the
         * NoSuchKeyException React Native throws.
         */
        @Override public boolean getBoolean(String name) { return (Boolean) require(name); }
        @Override public double getDouble(String name) { return ((Number) require(name)).doubleValue(); }
        @Override public int getInt(String name) { return ((Number) require(name)).intValue(); }
        /**
         * getString, getArray and getMap give null for a missing key in this stub, while React
         * Native's native map throws NoSuchKeyException.
         */
        @Override public String getString(String name) { return (String) values.get(name); }
        @Override public ReadableArray getArray(String name) { return (ReadableArray) values.get(name); }
        @Override public ReadableMap getMap(String name) { return (ReadableMap) values.get(name); }

        @Override
        public HashMap<String, Object> toHashMap() {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<String, Object> e : values.entrySet()) {
                Object v = e.getValue();
                if (v instanceof ReadableMap) v = ((ReadableMap) v).toHashMap();
                else if (v instanceof ReadableArray) v = ((ReadableArray) v).toArrayList();
                map.put(e.getKey(), v);
            }
            return map;
        }

        @Override public void putNull(String key) { values.put(key, null); }
        @Override public void putBoolean(String key, boolean value) { values.put(key, value); }
        @Override public void putDouble(String key, double value) { values.put(key, value); }
        @Override public void putInt(String key, int value) { values.put(key, value); }
        @Override public void putString(String key, String value) { values.put(key, value); }
        @Override public void putArray(String key, ReadableArray value) { values.put(key, value); }
        @Override public void putMap(String key, ReadableMap value) { values.put(key, value); }

        @Override public String toString() { return values.toString(); }
    }

    private static class JavaOnlyArray implements WritableArray {
        private final ArrayList<Object> values = new ArrayList<>();

        @Override public int size() { return values.size(); }
        @Override public boolean isNull(int index) { return values.get(index) == null; }
        @Override public boolean getBoolean(int index) { return (Boolean) values.get(index); }
        @Override public double getDouble(int index) { return ((Number) values.get(index)).doubleValue(); }
        @Override public int getInt(int index) { return ((Number) values.get(index)).intValue(); }
        @Override public String getString(int index) { return (String) values.get(index); }
        @Override public ReadableArray getArray(int index) { return (ReadableArray) values.get(index); }
        @Override public ReadableMap getMap(int index) { return (ReadableMap) values.get(index); }

        @Override
        public ArrayList<Object> toArrayList() {
            ArrayList<Object> list = new ArrayList<>();
            for (Object v : values) {
                if (v instanceof ReadableMap) v = ((ReadableMap) v).toHashMap();
                else if (v instanceof ReadableArray) v = ((ReadableArray) v).toArrayList();
                list.add(v);
            }
            return list;
        }

        @Override public void pushNull() { values.add(null); }
        @Override public void pushBoolean(boolean value) { values.add(value); }
        @Override public void pushDouble(double value) { values.add(value); }
        @Override public void pushInt(int value) { values.add(value); }
        @Override public void pushString(String value) { values.add(value); }
        @Override public void pushArray(ReadableArray array) { values.add(array); }
        @Override public void pushMap(ReadableMap map) { values.add(map); }

        @Override public String toString() { return values.toString(); }
    }
}
