/* Stand-in for Scarlet 0.2's type helper (see com/tinder/scarlet/Scarlet.kt). */
package com.tinder.scarlet.utils

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

/** The class behind a type: List<String> gives List. */
fun Type.getRawType(): Class<*> = when (this) {
    is Class<*> -> this
    is ParameterizedType -> rawType.getRawType()
    is GenericArrayType -> java.lang.reflect.Array.newInstance(genericComponentType.getRawType(), 0).javaClass
    is WildcardType -> upperBounds[0].getRawType()
    is TypeVariable<*> -> Any::class.java
    else -> throw IllegalArgumentException("unknown type $this")
}
