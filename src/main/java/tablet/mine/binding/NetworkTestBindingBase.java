/*
 * Declares the views of a network test screen, the included top container binding and a nullable
 * activity that the subclass fills through its own setActivity. Every view field is final and
 * assigned once from the constructor. Only activity can change later, and it is null until set. No
 * abstract setter is declared here, so setActivity exists only on the subclass.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class NetworkTestBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView apiTest;

    @NonNull
    public final TextView externalNetworkTest;

    @Nullable
    public Activity activity;

    @NonNull
    public final TextView networkConnectTest;

    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final TextView start;

    @NonNull
    public final AccountSettingBinding topContainer;

    public NetworkTestBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull TextView apiTest, @NonNull TextView externalNetworkTest
        , @NonNull FrameLayout rootContainer
        , @NonNull TextView networkConnectTest, @NonNull TextView start
        , @NonNull AccountSettingBinding topContainer
    ) {
        // The local field count goes straight to ViewDataBinding; the subclass passes 1 for the
        // observed container.
        super(_bindingComponent, _root, _localFieldCount);
        this.apiTest = apiTest;
        this.externalNetworkTest = externalNetworkTest;
        this.rootContainer = rootContainer;
        this.networkConnectTest = networkConnectTest;
        this.start = start;
        this.topContainer = topContainer;
    }

}
