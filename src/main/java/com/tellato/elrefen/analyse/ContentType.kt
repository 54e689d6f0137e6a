/*
 * Runtime-retained marker, kept by @Keep, that PlayInfo puts on type values.
 */
package com.tellato.elrefen.analyse

import androidx.annotation.Keep

@Keep
@Retention(AnnotationRetention.RUNTIME)
annotation class ContentType
