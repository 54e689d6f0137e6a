/*
 * Full-screen Cast controller screen built on the library's ExpandedControllerActivity. onCreate
 * locks tablets to sensor landscape and then builds a CastOptions like the one in
 * CastOptionsProvider, except that the receiver id is read from the google_cast_id string
 * resource. onCreateOptionsMenu adds the expanded_controller menu and wires its media route item
 * as the Cast button.
 */
package com.zalsaro.cast;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.zalsaro.common.CommonManager;
import com.zalsaro.player.R;

public class ExpandedControlsActivity extends ExpandedControllerActivity {

    /**
     * Builds notification and expanded-controller options that both point back at this activity;
     * the Context must be able to resolve R.string.google_cast_id.
     */
    public CastOptions buildCastOptions(Context context) {
        NotificationOptions notificationOptions = new NotificationOptions.Builder()
                .setTargetActivityClassName(ExpandedControlsActivity.class.getName())
                .build();
        CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
                .setNotificationOptions(notificationOptions)
                .setExpandedControllerActivityClassName(ExpandedControlsActivity.class.getName())
                .build();

        return new CastOptions.Builder()
                .setReceiverApplicationId(context.getString(R.string.google_cast_id))
                .setCastMediaOptions(mediaOptions)
                .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Phones are left unchanged; tablets may turn to either landscape side, following the
        // sensor.
        if (CommonManager.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        buildCastOptions(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.expanded_controller, menu);
        // Turns the menu item with id media_route_menu_item into the Cast route picker, so that id
        // must exist in the expanded_controller menu inflated just above; returning true lets the
        // menu show.
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        return true;
    }
}
