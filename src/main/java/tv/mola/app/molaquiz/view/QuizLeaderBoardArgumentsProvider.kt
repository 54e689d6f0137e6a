/*
 * Supplies a fragment's arguments lazily when invoked, and throws IllegalStateException naming the
 * fragment if it has no arguments yet.
 */
package tv.mola.app.molaquiz.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class QuizLeaderBoardArgumentsProvider(private val fragment: Fragment) : Lambda<Bundle>(0),
    Function0<Bundle> {
  public override fun invoke(): Bundle {
    val result = fragment.arguments
    return result ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
  }
}
