/*
 * Holds view references for a room settings panel: a title, a name row with its room name text,
 * and cancel and close-room actions. A subclass supplies the views once, and no data variables are
 * declared.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RoomSettingBaseBinding extends ViewDataBinding {



    @Nullable
    public final TextView cancel;

    /**
     * Both cancel and closeRoom are nullable, so each may be absent from the inflated layout;
     * check them before attaching listeners.
     */
    @Nullable
    public final AppCompatTextView closeRoom;

    @NonNull
    public final AppCompatTextView roomName;

    @NonNull
    public final LinearLayout settingName;

    @NonNull
    public final TextView title;

    public RoomSettingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancel, AppCompatTextView closeRoom, AppCompatTextView roomName,
        LinearLayout settingName, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.closeRoom = closeRoom;
        this.roomName = roomName;
        this.settingName = settingName;
        this.title = title;
    }




}
