/*
 * Abstract base for a profile screen: it stores a title, avatar, name, office, description, info
 * container, list and an included toolbar binding as public final fields, all passed in by a
 * subclass. It runs no bind logic itself; the toolbar is held as a binding object rather than a
 * view, so its views are reached through that object.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public abstract class ProfileBinding extends ViewDataBinding
{

    public final RoundedImageView avatarView;
    public final TextView descriptionView;
    public final LinearLayout infoContainer;
    public final Group groupView;
    public final TextView nameView;
    public final TextView officeView;
    public final RecyclerView recyclerView;
    public final TextView subtitleView;
    public final CommonToolbarNormalBinding toolbarBinding;
    public final TextView titleView;

    /**
     * Arguments are matched by position, not field order; for example titleView and groupView come
     * first here but are assigned last.
     */
    public ProfileBinding(Object component, View view, int localFieldCount, TextView titleView, Group groupView, TextView subtitleView, RoundedImageView avatarView, TextView nameView, TextView officeView, TextView descriptionView, LinearLayout infoContainer, RecyclerView recyclerView, CommonToolbarNormalBinding toolbarBinding)
    {
        super(component, view, localFieldCount);
        this.subtitleView = subtitleView;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.officeView = officeView;
        this.descriptionView = descriptionView;
        this.infoContainer = infoContainer;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
        this.titleView = titleView;
        this.groupView = groupView;
    }
}
