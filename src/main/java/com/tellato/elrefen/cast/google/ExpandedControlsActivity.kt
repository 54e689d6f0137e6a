/*
 * Expanded Cast controller screen that adds the expanded_controller menu and binds its
 * media_route_menu_item to the Cast route button, so the user can pick or leave a device from the
 * controller.
 */
package com.tellato.elrefen.cast.google

import android.view.Menu
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
import com.tellato.elrefen.R

class ExpandedControlsActivity : ExpandedControllerActivity() {
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        if (menu != null) {
            menuInflater.inflate(R.menu.expanded_controller, menu)
            CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item)
        }
        // Returns true even when menu is null, after the base class has added its own items.
        return true
    }
}
