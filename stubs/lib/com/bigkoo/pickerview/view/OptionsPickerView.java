/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: the members
 * this app calls, written from its callers.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * One wheel of options. The list is kept by reference and read each time the picker shows, so a
 * list refilled in place shows its new items.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1Items;
    private NumberPicker wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        this.options1Items = optionsItems;
    }

    @Override
    protected View createWheels() {
        wheel = new NumberPicker(mPickerOptions.context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        int size = options1Items == null ? 0 : options1Items.size();
        if (size > 0) {
            String[] names = new String[size];
            for (int i = 0; i < size; i++) {
                names[i] = String.valueOf(options1Items.get(i));
            }
            wheel.setMinValue(0);
            wheel.setMaxValue(size - 1);
            wheel.setDisplayedValues(names);
            wheel.setValue(Math.min(mPickerOptions.option1, size - 1));
        }
        wheel.setWrapSelectorWheel(mPickerOptions.cyclic);
        return wheel;
    }

    @Override
    protected void returnData(View submit) {
        if (mPickerOptions.optionsSelectListener != null && options1Items != null && !options1Items.isEmpty()) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, submit);
        }
    }
}
