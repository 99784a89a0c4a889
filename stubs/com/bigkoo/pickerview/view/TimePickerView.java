// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): wheels for the
// chosen fields of year, month, day, hour, minute and second within the builder's range;
// returnData() hands the date they show to the listener.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] mWheels = new WheelView[6];
    /** The value each row of each wheel stands for. */
    private final List<List<Integer>> mValues = new ArrayList<>();
    private final Calendar mStart;
    private final Calendar mEnd;

    public TimePickerView(PickerOptions options) {
        super(options);
        mStart = options.startDate != null ? options.startDate : year(1900, 0);
        mEnd = options.endDate != null ? options.endDate : year(2100, 11);
        List<WheelView> shown = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            mValues.add(new ArrayList<>());
            mWheels[i] = wheel(shown.size());
            mWheels[i].setTextXOffset(options.xOffsets[i]);
            mWheels[i].setLabel(options.labels != null ? options.labels[i] : null);
            mWheels[i].isCenterLabel(options.isCenterLabel);
            // This line overrides the builder's cyclic setting, which wheel() applied just before,
            // so time wheels never wrap here. The library applies the builder's setCyclic to its
            // time wheels.
            mWheels[i].setCyclic(false);
            if (options.type[i]) {
                shown.add(mWheels[i]);
            }
            final int field = i;
            mWheels[i].setOnItemSelectedListener(index -> refill(field + 1, current()));
        }
        addWheelRow(shown);
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar year(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        return c;
    }

    /** The date the wheels show. */
    private Calendar current() {
        int[] vals = new int[6];
        for (int i = 0; i < 6; i++) {
            List<Integer> values = mValues.get(i);
            vals[i] = values.get(Math.min(mWheels[i].getCurrentItem(), values.size() - 1));
        }
        return calendar(vals, 6);
    }

    /** A calendar set to the first `n` of the values, the rest at their lowest. */
    private static Calendar calendar(int[] vals, int n) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(vals[0], n > 1 ? vals[1] : 0, n > 2 ? vals[2] : 1, n > 3 ? vals[3] : 0, n > 4 ? vals[4] : 0, n > 5 ? vals[5] : 0);
        return c;
    }

    /** Fills the wheels from field `from` on with the values the range allows around `date`. */
    private void refill(int from, Calendar date) {
        int[] vals = new int[6];
        for (int i = 0; i < 6; i++) {
            vals[i] = date.get(FIELDS[i]);
        }
        for (int i = from; i < 6; i++) {
            boolean atStart = true, atEnd = true;
            for (int j = 0; j < i; j++) {
                atStart &= vals[j] == mStart.get(FIELDS[j]);
                atEnd &= vals[j] == mEnd.get(FIELDS[j]);
            }
            Calendar probe = calendar(vals, i);
            int lo = i == 0 ? mStart.get(Calendar.YEAR) : probe.getActualMinimum(FIELDS[i]);
            int hi = i == 0 ? mEnd.get(Calendar.YEAR) : probe.getActualMaximum(FIELDS[i]);
            if (i > 0 && atStart) {
                lo = Math.max(lo, mStart.get(FIELDS[i]));
            }
            if (i > 0 && atEnd) {
                hi = Math.min(hi, mEnd.get(FIELDS[i]));
            }
            vals[i] = Math.max(lo, Math.min(hi, vals[i]));
            List<Integer> values = mValues.get(i);
            values.clear();
            List<String> texts = new ArrayList<>();
            for (int v = lo; v <= hi; v++) {
                values.add(v);
                texts.add(String.valueOf(FIELDS[i] == Calendar.MONTH ? v + 1 : v));
            }
            mWheels[i].setAdapter(new ArrayWheelAdapter<>(texts));
            mWheels[i].setCurrentItem(vals[i] - lo);
        }
    }

    public void setDate(Calendar date) {
        refill(0, (Calendar) date.clone());
    }

    @Override
    public void returnData() {
        if (mOptions.timeSelectListener != null) {
            Date date = current().getTime();
            // The view argument is always null here, unlike the library, which passes the clicked
            // view.
            mOptions.timeSelectListener.onTimeSelect(date, null);
        }
    }
}
