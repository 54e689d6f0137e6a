package tv.mola.app.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Waits a second, then shows the session restriction sheet on the main thread.
internal class ResultExoActivityDelayedSession(
  private val view: MovieDetailScreenView
) {
  suspend fun invoke() {
    // One-second pause; cancelling the coroutine here means the sheet never appears.
    delay(1000)
    withContext(Dispatchers.Main) {
      view.showBottomSheetSessionRestriction()
    }
  }
}
