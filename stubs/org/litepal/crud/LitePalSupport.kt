// Stand-in for LitePal's LitePalSupport: the base of stored models (save, delete, isSaved).
package org.litepal.crud

import org.litepal.LitePal

open class LitePalSupport {
    @Transient
    private var baseObjId: Long = 0

    fun isSaved(): Boolean = baseObjId > 0

    /** Inserts the row (or updates it once saved), then links the saved models held in its lists to it. */
    open fun save(): Boolean {
        val db = LitePal.database(javaClass)
        val table = LitePal.table(javaClass)
        val values = LitePal.values(this)
        if (isSaved()) db.update(table, values, "id=?", arrayOf(baseObjId.toString()))
        else assignId(db.insertOrThrow(table, null, values))
        for (f in LitePal.fields(javaClass)) {
            val child = LitePal.associated(f) ?: continue
            LitePal.noteOwner(javaClass, child)
            val link = android.content.ContentValues()
            link.put(LitePal.foreignKey(javaClass), baseObjId)
            for (item in (f.get(this) as? Collection<*>).orEmpty()) {
                if (item !is LitePalSupport) continue
                if (!item.isSaved()) item.save()
                LitePal.database(child).update(LitePal.table(child), link, "id=?", arrayOf(item.baseObjId.toString()))
            }
        }
        return true
    }

    open fun delete(): Int {
        if (!isSaved()) return 0
        val n = LitePal.database(javaClass).delete(LitePal.table(javaClass), "id=?", arrayOf(baseObjId.toString()))
        baseObjId = 0
        return n
    }

    /** Keeps the row id, and copies it into the model's own id field where it has one. */
    internal fun assignId(id: Long) {
        baseObjId = id
        var c: Class<*>? = javaClass
        while (c != null && c != LitePalSupport::class.java) {
            val f = c.declaredFields.firstOrNull { it.name == "id" }
            if (f != null) {
                f.isAccessible = true
                when (f.type) {
                    Long::class.javaPrimitiveType, Long::class.javaObjectType -> f.set(this, id)
                    Int::class.javaPrimitiveType, Int::class.javaObjectType -> f.set(this, id.toInt())
                }
                return
            }
            c = c.superclass
        }
    }
}
