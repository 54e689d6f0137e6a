/*
 * Holds the six views of a user content row (avatar, fan count, follow text, name, post count and
 * signature) plus the home-page content entry they show. The constructor takes the views in an
 * order that differs from the field declarations and assigns each one to the field of the same
 * name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.RoundImageView;
import com.zalsaro.network.bean.wemedia.UserHomePage;

public abstract class ContentItemBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView avatar;
    @NonNull
    public final TextView fansCount;
    @NonNull
    public final TextView follow;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView postsCount;
    @NonNull
    public final TextView signature;
    public UserHomePage.Content mContent;

    /**
     * The parameter order (fansCount, follow, name, avatar, ...) is what subclasses must pass,
     * whatever the field order above.
     */
    public ContentItemBinding(Object bindingComponent, View root, int localFieldId,
        TextView fansCount, TextView follow, TextView name, RoundImageView avatar,
        TextView postsCount, TextView signature) {
        super(bindingComponent, root, localFieldId);
        this.fansCount = fansCount;
        this.follow = follow;
        this.name = name;
        this.avatar = avatar;
        this.postsCount = postsCount;
        this.signature = signature;
    }

}
