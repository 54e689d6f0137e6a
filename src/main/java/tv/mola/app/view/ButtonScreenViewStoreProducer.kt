/*
 * Resolves a ViewModelStore on demand: each invoke calls ownerProducer again and returns that
 * owner's viewModelStore.
 */
package tv.mola.app.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ButtonScreenViewStoreProducer(
  private val ownerProducer: Function0<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore = ownerProducer.invoke().viewModelStore
}
