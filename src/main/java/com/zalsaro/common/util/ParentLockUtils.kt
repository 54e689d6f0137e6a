/*
 * Remembers which objects passed a parent lock check; weak keys let entries vanish once an object
 * is garbage collected, and unknown keys read false.
 */
package com.zalsaro.common.util

import java.util.WeakHashMap

object ParentLockUtils {

    private val parentCheckRecord = WeakHashMap<Any, Boolean>()

    fun isHaveCheckParentLock(key: Any): Boolean {
        return parentCheckRecord.get(key) == true
    }

    fun removeParentLock(key: Any) {
        parentCheckRecord.remove(key)
    }

    fun setHaveCheckParentLock(key: Any) {
        parentCheckRecord[key] = true
    }
}
