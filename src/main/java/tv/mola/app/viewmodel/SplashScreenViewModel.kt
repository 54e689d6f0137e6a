/*
 * Empty ViewModel for the splash screen, holding no state or logic.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.ViewModel

class SplashScreenViewModel : ViewModel()
