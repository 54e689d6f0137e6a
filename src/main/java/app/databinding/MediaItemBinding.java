/*
 * Holds the views of a media row: category name, selection checkbox, duration, divider, download
 * icon, rounded picture, and a download-info container with speed and time text. It declares no
 * bound variables; the constructor only stores each view a subclass supplies in its final field.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MediaItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView categoryName;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView duration;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView downloadIcon;
    @NonNull
    public final RoundedImageView ivPic;
    @NonNull
    public final LinearLayout llDownloadInfo;
    @NonNull
    public final TextView speed;
    @NonNull
    public final TextView time;

    /**
     * Arguments are assigned one-to-one to the fields of the same name; root and localFieldId go
     * to ViewDataBinding.
     */
    public MediaItemBinding(Object bindingComponent, View root, int localFieldId,
        TextView categoryName, CheckBox checkBox, TextView duration, View divider,
        ImageView downloadIcon, RoundedImageView ivPic, LinearLayout llDownloadInfo,
        TextView speed, TextView time) {
        super(bindingComponent, root, localFieldId);
        this.categoryName = categoryName;
        this.checkBox = checkBox;
        this.duration = duration;
        this.divider = divider;
        this.downloadIcon = downloadIcon;
        this.ivPic = ivPic;
        this.llDownloadInfo = llDownloadInfo;
        this.speed = speed;
        this.time = time;
    }

}
