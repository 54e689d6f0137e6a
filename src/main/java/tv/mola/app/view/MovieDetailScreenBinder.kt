/*
 * Binds a root View to MovieDetailScreenBinding by delegating to its bind function.
 */
package tv.mola.app.view

import android.view.View
import tv.mola.app.databinding.MovieDetailScreenBinding

internal object MovieDetailScreenBinder : (View) -> MovieDetailScreenBinding by MovieDetailScreenBinding::bind
