// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), not served here.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/** Shows the wheels in a plain AlertDialog with a title and confirm/cancel buttons. */
public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    private AlertDialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
    }

    protected abstract View createWheels(Context context);

    protected abstract void returnData(View v);

    /**
     * The library shows the picker as a view anchored to the bottom of the window unless isDialog
     * is set; this stub ignores isDialog and always uses an AlertDialog, and outSideColor, font,
     * dividerColor and dividerType are never applied.
     */
    public void show() {
        PickerOptions o = mPickerOptions;
        Context context = o.context;
        if (o.layoutRes != 0 && o.customListener != null) {
            // The custom layout is handed to its listener; the stand-in still shows its own wheels.
            o.customListener.customLayout(LayoutInflater.from(context).inflate(o.layoutRes, null));
        }
        View wheels = createWheels(context);
        if (o.bgColorWheel != 0) {
            wheels.setBackgroundColor(o.bgColorWheel);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(wheels)
                .setPositiveButton(o.textContentConfirm, (DialogInterface d, int which) ->
                        returnData(dialog.getButton(DialogInterface.BUTTON_POSITIVE)))
                .setNegativeButton(o.textContentCancel, null);
        if (o.textContentTitle != null && !o.textContentTitle.isEmpty()) {
            TextView title = new TextView(context);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            title.setPadding(pad, pad, pad, pad);
            title.setGravity(Gravity.CENTER);
            title.setText(o.textContentTitle);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, o.textSizeTitle);
            if (o.textColorTitle != 0) {
                title.setTextColor(o.textColorTitle);
            }
            if (o.bgColorTitle != 0) {
                title.setBackgroundColor(o.bgColorTitle);
            }
            builder.setCustomTitle(title);
        }
        dialog = builder.create();
        dialog.setCancelable(o.cancelable);
        dialog.setCanceledOnTouchOutside(o.cancelable);
        dialog.show();
        if (o.textColorConfirm != 0) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(o.textColorConfirm);
        }
        if (o.textColorCancel != 0) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(o.textColorCancel);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }
}
