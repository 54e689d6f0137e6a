/*
 * An empty ViewModel with no state or behaviour.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.ViewModel

class SubscriptionOwnedScreenViewModel : ViewModel() {
}
