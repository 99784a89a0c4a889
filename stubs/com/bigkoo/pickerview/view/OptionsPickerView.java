// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view): up to three
// option wheels, either linked (the second wheel lists the entries under the first wheel's choice)
// or independent (setNPicker); returnData() hands the chosen indexes to the listener.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Arrays;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView mWheel1;
    private final WheelView mWheel2;
    private final WheelView mWheel3;
    private List<List<T>> mLinkedOptions2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mWheel1 = wheel(0);
        mWheel2 = wheel(1);
        mWheel3 = wheel(2);
        addWheelRow(Arrays.asList(mWheel1, mWheel2, mWheel3));
        mWheel1.setOnItemSelectedListener(index -> {
            if (mLinkedOptions2 != null) {
                int keep = options.isRestoreItem ? 0 : mWheel2.getCurrentItem();
                setLinkedSecond(index, keep);
            }
        });
    }

    private void setLinkedSecond(int first, int second) {
        List<T> list = first >= 0 && first < mLinkedOptions2.size() ? mLinkedOptions2.get(first) : null;
        show(mWheel2, list);
        mWheel2.setCurrentItem(second);
    }

    private static <E> void show(WheelView wheel, List<E> items) {
        wheel.setVisibility(items == null || items.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    /** Linked wheels: options2Items.get(i) is what the second wheel lists while the first shows row i. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        mLinkedOptions2 = options2Items;
        show(mWheel1, options1Items);
        // In linked mode the third wheel always stays hidden, because this stub takes only two
        // levels. The library's three-list setPicker links the third wheel to the first two.
        show(mWheel3, null);
        if (options2Items != null) {
            setLinkedSecond(0, 0);
        } else {
            show(mWheel2, null);
        }
    }

    /** Independent wheels; a null list hides its wheel. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        mLinkedOptions2 = null;
        show(mWheel1, options1Items);
        show(mWheel2, options2Items);
        show(mWheel3, options3Items);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        mWheel1.setCurrentItem(option1);
        if (mLinkedOptions2 != null) {
            setLinkedSecond(mWheel1.getCurrentItem(), option2);
        } else {
            mWheel2.setCurrentItem(option2);
        }
    }

    @Override
    public void returnData() {
        if (mOptions.optionsSelectListener != null) {
            // The view argument is always null in this stub. The library passes the view whose
            // click triggered the submit.
            mOptions.optionsSelectListener.onOptionsSelect(mWheel1.getCurrentItem(), mWheel2.getCurrentItem(),
                    mWheel3.getCurrentItem(), null);
        }
    }
}
