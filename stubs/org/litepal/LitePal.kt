// Stand-in for LitePal's LitePal entry point: a tiny ORM over android.database.sqlite (one table per model class).
package org.litepal

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import org.litepal.crud.LitePalSupport
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

object LitePal {
    private var context: Context? = null
    private var db: SQLiteDatabase? = null
    private val tables = HashSet<String>()

    @JvmStatic
    fun initialize(context: Context) {
        this.context = context
    }

    @JvmStatic
    fun <T> findAll(modelClass: Class<T>, isEager: Boolean = false): List<T> = FluentQuery(emptyArray()).find(modelClass, isEager)

    @JvmStatic
    fun count(modelClass: Class<*>): Int =
        database(modelClass).rawQuery("SELECT COUNT(*) FROM ${table(modelClass)}", null).use { it.moveToFirst(); it.getInt(0) }

    @JvmStatic
    fun deleteAll(modelClass: Class<*>, vararg conditions: String?): Int =
        database(modelClass).delete(table(modelClass), conditions.firstOrNull(), conditions.drop(1).toTypedArray())

    @JvmStatic
    fun where(vararg conditions: String?): FluentQuery = FluentQuery(conditions)

    class FluentQuery internal constructor(private val conditions: Array<out String?>) {
        fun <T> find(modelClass: Class<T>, isEager: Boolean = false): List<T> = query(modelClass, isEager, null)

        fun <T> findFirst(modelClass: Class<T>, isEager: Boolean = false): T? = query(modelClass, isEager, "1").firstOrNull()

        private fun <T> query(modelClass: Class<T>, isEager: Boolean, limit: String?): List<T> {
            val args = conditions.drop(1).map { it ?: "" }.toTypedArray()
            return database(modelClass).query(table(modelClass), null, conditions.firstOrNull(), args, null, null, "id", limit)
                .use { c -> generateSequence { if (c.moveToNext()) read(modelClass, c, isEager) else null }.toList() }
        }
    }

    internal fun table(modelClass: Class<*>): String = modelClass.simpleName.lowercase()

    internal fun foreignKey(owner: Class<*>): String = table(owner) + "_id"

    /** Stored fields: those of simple type, or lists of models (one-to-many, kept by a foreign key in the child table). */
    internal fun fields(modelClass: Class<*>): List<Field> {
        val result = ArrayList<Field>()
        var c: Class<*>? = modelClass
        while (c != null && c != LitePalSupport::class.java && c != Any::class.java) {
            c.declaredFields.filterTo(result) {
                !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic &&
                    (columnType(it.type) != null || associated(it) != null)
            }
            c = c.superclass
        }
        result.forEach { it.isAccessible = true }
        return result
    }

    internal fun associated(field: Field): Class<*>? {
        // Only collections of models count as associations, and each one is treated as one-to-many
        // through a foreign key in the child table. LitePal also stores collections of basic
        // types, such as List<String>, in a table of their own, and keeps many-to-many links in an
        // intermediate table. Here fields() drops basic-type collections.
        if (!Collection::class.java.isAssignableFrom(field.type)) return null
        val arg = (field.genericType as? ParameterizedType)?.actualTypeArguments?.firstOrNull()
        val type = (arg as? java.lang.reflect.WildcardType)?.upperBounds?.firstOrNull() ?: arg
        return (type as? Class<*>)?.takeIf { LitePalSupport::class.java.isAssignableFrom(it) }
    }

    /**
     * No other field type gets a column, so java.util.Date and ByteArray fields are neither
     * created nor stored here, although LitePal persists both.
     */
    private fun columnType(type: Class<*>): String? = when (type) {
        String::class.java, Char::class.javaPrimitiveType, Char::class.javaObjectType -> "TEXT"
        Float::class.javaPrimitiveType, Float::class.javaObjectType, Double::class.javaPrimitiveType, Double::class.javaObjectType -> "REAL"
        Int::class.javaPrimitiveType, Int::class.javaObjectType, Long::class.javaPrimitiveType, Long::class.javaObjectType,
        Short::class.javaPrimitiveType, Short::class.javaObjectType, Byte::class.javaPrimitiveType, Byte::class.javaObjectType,
        Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> "INTEGER"
        else -> null
    }

    /** Opens the database and creates (or widens) the model's table on first use. */
    @Synchronized
    internal fun database(modelClass: Class<*>): SQLiteDatabase {
        // The database is always named litepal.db here, whereas LitePal takes its name and version
        // from litepal.xml.
        val database = db ?: (context ?: error("LitePal.initialize(context) was not called"))
            .openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null).also { db = it }
        val name = table(modelClass)
        // Each table is created, or given missing columns, only when its class is first used,
        // whereas LitePal creates the tables of the classes mapped in litepal.xml.
        if (tables.add(name)) {
            database.execSQL("CREATE TABLE IF NOT EXISTS $name (id INTEGER PRIMARY KEY AUTOINCREMENT)")
            val present = database.rawQuery("PRAGMA table_info($name)", null).use { c ->
                generateSequence { if (c.moveToNext()) c.getString(1).lowercase() else null }.toSet()
            }
            val wanted = fields(modelClass).filter { associated(it) == null }.associate { it.name.lowercase() to columnType(it.type)!! }
                .toMutableMap()
            // foreign keys of the models that hold lists of this one
            owners.filter { it.second == modelClass }.forEach { wanted[foreignKey(it.first)] = "INTEGER" }
            for ((column, type) in wanted) if (column !in present) database.execSQL("ALTER TABLE $name ADD COLUMN \"$column\" $type")
        }
        return database
    }

    /** Models that hold a list of another model, noted when first seen, so the child table gets its foreign key. */
    private val owners = HashSet<Pair<Class<*>, Class<*>>>()

    @Synchronized
    internal fun noteOwner(owner: Class<*>, child: Class<*>) {
        if (owners.add(owner to child) && tables.remove(table(child))) database(child)
    }

    internal fun values(model: Any): ContentValues {
        val values = ContentValues()
        for (f in fields(model.javaClass)) {
            if (associated(f) != null || f.name == "id") continue
            // quoted, as the columns are made, so a field named like an SQL word (index, order) is stored too
            val column = "\"${f.name}\""
            when (val v = f.get(model)) {
                null -> values.putNull(column)
                is Boolean -> values.put(column, if (v) 1 else 0)
                is Number -> if (v is Float || v is Double) values.put(column, v.toDouble()) else values.put(column, v.toLong())
                else -> values.put(column, v.toString())
            }
        }
        return values
    }

    private fun <T> read(modelClass: Class<T>, c: Cursor, isEager: Boolean): T {
        val model = instantiate(modelClass)
        val id = c.getLong(c.getColumnIndexOrThrow("id"))
        for (f in fields(modelClass)) {
            val child = associated(f)
            if (child != null) {
                if (isEager) {
                    noteOwner(modelClass, child)
                    f.set(model, ArrayList(where("${foreignKey(modelClass)}=?", id.toString()).find(child)))
                }
                continue
            }
            val i = c.getColumnIndex(f.name.lowercase())
            if (i < 0) continue
            if (c.isNull(i)) {
                if (!f.type.isPrimitive) f.set(model, null)
                continue
            }
            f.set(model, when (f.type) {
                String::class.java -> c.getString(i)
                Char::class.javaPrimitiveType, Char::class.javaObjectType -> c.getString(i).firstOrNull() ?: ' '
                Int::class.javaPrimitiveType, Int::class.javaObjectType -> c.getInt(i)
                Long::class.javaPrimitiveType, Long::class.javaObjectType -> c.getLong(i)
                Short::class.javaPrimitiveType, Short::class.javaObjectType -> c.getShort(i)
                Byte::class.javaPrimitiveType, Byte::class.javaObjectType -> c.getInt(i).toByte()
                Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> c.getInt(i) != 0
                Float::class.javaPrimitiveType, Float::class.javaObjectType -> c.getFloat(i)
                else -> c.getDouble(i)
            })
        }
        (model as LitePalSupport).assignId(id)
        return model
    }

    /** Builds a model through its shortest constructor, with plain placeholder arguments that the read then overwrites. */
    private fun <T> instantiate(modelClass: Class<T>): T {
        var failure: Throwable? = null
        for (constructor in modelClass.declaredConstructors.filter { !it.isSynthetic }.sortedBy { it.parameterCount }) {
            val args = constructor.parameterTypes.map { placeholder(it) }.toTypedArray()
            try {
                constructor.isAccessible = true
                @Suppress("UNCHECKED_CAST")
                return constructor.newInstance(*args) as T
            } catch (e: Exception) {
                failure = e
            }
        }
        throw IllegalStateException("cannot create ${modelClass.name}", failure)
    }

    private fun placeholder(type: Class<*>): Any? = when {
        type == Boolean::class.javaPrimitiveType -> false
        type == Char::class.javaPrimitiveType -> ' '
        type == Int::class.javaPrimitiveType -> 0
        type == Long::class.javaPrimitiveType -> 0L
        type == Short::class.javaPrimitiveType -> 0.toShort()
        type == Byte::class.javaPrimitiveType -> 0.toByte()
        type == Float::class.javaPrimitiveType -> 0f
        type == Double::class.javaPrimitiveType -> 0.0
        type == String::class.java -> ""
        type.isAssignableFrom(ArrayList::class.java) -> ArrayList<Any>()
        type.isAssignableFrom(HashSet::class.java) -> HashSet<Any>()
        type.isAssignableFrom(HashMap::class.java) -> HashMap<Any, Any>()
        else -> null
    }
}
