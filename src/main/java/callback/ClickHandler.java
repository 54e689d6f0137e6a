package callback;

import android.view.View;

/**
 * The click listener of a binding: hands each click to the binding together with the source id
 * that tells its views apart.
 */
public final class ClickHandler implements View.OnClickListener {

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    private final Listener listener;

    private final int sourceId;

    public ClickHandler(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }
}
