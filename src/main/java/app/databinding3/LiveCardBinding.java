/*
 * Base for a card binding that exposes an avatar, a GifView and two text views, plus an mLive slot
 * for the Live item shown. The views are fixed at construction. mLive is not final and stays null
 * until something assigns it, and each subclass must implement setLive.
 */
package app.databinding3;

import android.view.View;

public abstract class LiveCardBinding extends androidx.databinding.ViewDataBinding {

    public final com.makeramen.roundedimageview.RoundedImageView avatar;
    public final com.zalsaro.common.views.GifView gifView;
    public final android.widget.TextView infoView;
    public com.zalsaro.network.bean.LiveRoomData.Live mLive;
    public final android.widget.TextView titleView;

    public LiveCardBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final com.makeramen.roundedimageview.RoundedImageView avatar
        , final com.zalsaro.common.views.GifView gifView
        , final android.widget.TextView infoView
        , final android.widget.TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.gifView = gifView;
        this.infoView = infoView;
        this.titleView = titleView;
    }

    public abstract void setLive(com.zalsaro.network.bean.LiveRoomData.Live live);
}
