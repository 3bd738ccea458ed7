// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), not served by Maven Central:
// up to three linked wheels (NumberPickers) in a dialog; the confirm button reports the picked indices.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * This stub shows plain NumberPicker wheels in a Dialog with only a confirm button, unlike
 * Android-PickerView, which draws its own wheel views and also offers a cancel button.
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final String title;
    private final OnOptionsSelectListener listener;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private final int[] selected = new int[3];
    private final NumberPicker[] wheels = new NumberPicker[3];
    private Dialog dialog;

    public OptionsPickerView(Context context, String title, OnOptionsSelectListener listener) {
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
    }

    public void show() {
        dialog = new Dialog(context);
        dialog.setTitle(title);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            final int level = i;
            wheels[i] = new NumberPicker(context);
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selected[level] = newVal;
                    for (int j = level + 1; j < 3; j++) {
                        selected[j] = 0;
                    }
                    fill(level + 1);
                }
            });
            row.addView(wheels[i]);
        }
        fill(0);
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onOptionsSelect(selected[0], selected[1], selected[2], v);
            }
        });
        root.addView(row);
        root.addView(confirm);
        dialog.setContentView(root);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Loads the wheels from the given level on, each from the choice made on the one before. */
    private void fill(int level) {
        for (int i = level; i < 3; i++) {
            List<?> items = items(i);
            NumberPicker wheel = wheels[i];
            wheel.setDisplayedValues(null);
            if (items == null || items.isEmpty()) {
                wheel.setVisibility(View.GONE);
                continue;
            }
            String[] texts = new String[items.size()];
            for (int k = 0; k < texts.length; k++) {
                Object o = items.get(k);
                texts[k] = o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o);
            }
            selected[i] = Math.min(selected[i], texts.length - 1);
            wheel.setVisibility(View.VISIBLE);
            wheel.setMinValue(0);
            wheel.setMaxValue(texts.length - 1);
            wheel.setDisplayedValues(texts);
            wheel.setValue(selected[i]);
        }
    }

    private List<?> items(int level) {
        if (level == 0) {
            return options1;
        }
        if (level == 1) {
            return options2 == null || options2.size() <= selected[0] ? null : options2.get(selected[0]);
        }
        if (options3 == null || options3.size() <= selected[0] || options3.get(selected[0]).size() <= selected[1]) {
            return null;
        }
        return options3.get(selected[0]).get(selected[1]);
    }
}
