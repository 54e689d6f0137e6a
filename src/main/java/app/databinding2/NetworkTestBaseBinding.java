/*
 * Holds final references to four text views of one layout for a concrete subclass, and passes the
 * component, the root and the local field count on to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NetworkTestBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView apiTestText;
    @NonNull
    public final TextView externalNetworkTestText;
    @NonNull
    public final TextView networkConnectTestText;
    @NonNull
    public final TextView startText;

    public NetworkTestBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView apiTestText, TextView externalNetworkTestText, TextView networkConnectTestText
        , TextView startText) {
        // The superclass is set up first; each field then takes the parameter of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.apiTestText = apiTestText;
        this.externalNetworkTestText = externalNetworkTestText;
        this.networkConnectTestText = networkConnectTestText;
        this.startText = startText;
    }

}
