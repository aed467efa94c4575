// Stand-in for Android-PickerView (view.TimePickerView): shows the custom layout in a Dialog; returnData() answers the start of the range.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder options;
    private final FrameLayout container;
    private Dialog dialog;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        this.container = new FrameLayout(options.context);
        if (options.layoutRes != 0) {
            View content = LayoutInflater.from(options.context).inflate(options.layoutRes, container, false);
            container.addView(content);
            if (options.customListener != null) {
                options.customListener.customLayout(content);
            }
        }
        if (options.isDialog) {
            dialog = new Dialog(options.context);
            FrameLayout root = new FrameLayout(options.context);
            root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(root);
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void returnData() {
        if (options.timeSelectListener == null) {
            return;
        }
        // This stub has no wheels, so it reports the preset date, else the range start, else now,
        // and passes the container; the library reports the wheels' current time with the view
        // that was clicked.
        Calendar c = options.date != null ? options.date
                : options.startDate != null ? options.startDate : Calendar.getInstance();
        options.timeSelectListener.onTimeSelect(c.getTime(), container);
    }
}
