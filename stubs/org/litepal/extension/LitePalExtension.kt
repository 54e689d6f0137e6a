// Stand-in for LitePal's org.litepal.extension.saveAll: saves every model of a collection.
package org.litepal.extension

import org.litepal.crud.LitePalSupport

fun <T : LitePalSupport> Collection<T>.saveAll(): Boolean = all { it.save() }
