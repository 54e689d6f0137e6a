package calbefen

import org.litepal.crud.LitePalSupport

/**
 * Saves [this] record to LitePal and then tries to report buffered ad events.
 */
@Synchronized
fun LitePalSupport.saveAsync() {
    // The save runs inside the helper's mutex, before the buffered rows are read.
    AdPodsCollectionHelper.getInstance().postAdPodEvent { save() }
}
