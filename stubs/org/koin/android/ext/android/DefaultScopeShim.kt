// Stand-in for koin-android 3.1's ComponentCallbacks.getDefaultScope(), which the served koin 3.2.0 lacks.
package org.koin.android.ext.android

import android.content.ComponentCallbacks
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

@OptIn(KoinInternalApi::class)
fun ComponentCallbacks.getDefaultScope(): Scope = getKoin().scopeRegistry.rootScope
