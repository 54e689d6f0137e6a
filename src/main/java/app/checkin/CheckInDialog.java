/*
 * Wraps an inflated layout in a HorizontalDialog, keeps its content text view for callers to fill
 * and wires the cancel view to dismiss. show does nothing while the dialog is already showing.
 */
package app.checkin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.dialog.HorizontalDialog;

public class CheckInDialog {
    public HorizontalDialog dialog;
    public TextView content;
    public Context context;

    public CheckInDialog(Context context) {
        this.context = context;

        View view =
                LayoutInflater.from(context).inflate(R.layout.dialog_check_in, null);
        content = view.findViewById(R.id.content);
        view.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        dialog = new HorizontalDialog(context, view);
        // Clearing these two flags lets the window take focus and work with the input method.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Only the cancel view or dismiss() closes it, not a tap outside.
        dialog.setCanceledOnTouchOutside(false);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
