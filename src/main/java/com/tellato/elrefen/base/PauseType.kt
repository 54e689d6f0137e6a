/*
 * Pause-ad kinds, passed to preparePauseAD and kept in PauseAdSource.adType.
 */
package com.tellato.elrefen.base

import androidx.annotation.Keep

@Keep
enum class PauseType {
    ADMS,
    G_ADMS
}
