/*
 * Shows a bottom dialog with two wheel pickers for choosing a whole-hour start and end time, then
 * hands the choice to a registered listener. newInstance seeds the current start and end strings
 * from UserSettings.getDisturbTime. onViewCreated builds the start wheel (00:00 to 23:00) and the
 * end wheel (01:00 to 24:00). Each wheel's selection listener keeps an index field and a label
 * field in step. The confirm button reads those four fields, refuses equal start and end times,
 * and otherwise passes them to the listener; the dialog itself is not dismissed here.
 */
package com.belnetec.week8.logic.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.UserSettings;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.DialogFragmentTimeSlotBinding;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TimeSlotDialogFragment extends BaseWeek8BottomFragment<DialogFragmentTimeSlotBinding, Week8ViewModel> {

    private WheelView startWheelView;
    private WheelView endWheelView;
    /**
     * Slot key passed to UserSettings.getDisturbTime when the dialog is created.
     */
    private String timeSlot;

    /**
     * Current start and end labels in "HH:00" form; they stay empty until seeded from settings or
     * defaulted in initStart/initEnd.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * startIndex equals the start hour, while endIndex is the end hour minus one, because the end
     * list begins at 01:00.
     */
    private int startIndex;
    private int endIndex;

    public TimeSlotDialogFragment() {
    }

    public static TimeSlotDialogFragment newInstance(String timeSlot) {
        TimeSlotDialogFragment dialogFragment = new TimeSlotDialogFragment();
        dialogFragment.timeSlot = timeSlot;
        // A null pair leaves both labels empty, so each wheel later falls back to its first entry.
        Pair<String, String> currentNotDisturbTime = UserSettings.getDisturbTime(timeSlot, false);
        if (currentNotDisturbTime != null) {
            dialogFragment.mStartTime = currentNotDisturbTime.first;
            dialogFragment.mEndTime = currentNotDisturbTime.second;
        }
        return dialogFragment;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_time_slot);
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        return super.createDialogConfig();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStart();
        initEnd();
        // throttleFirst passes the first tap and drops further taps within the next second, so the
        // listener is not called twice for a quick double tap.
        RxView.clicks(mBinding.btnConfirm).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(unit -> {
            // The two lists share 01:00 to 23:00, so equal labels are possible, for example 08:00
            // to 08:00; that case only shows the "start and end time cannot be the same" toast.
            if (TextUtils.equals(mStartTime, mEndTime)) {
                ToastUtils.show(getContext(), true, "起始时间和结束时间不能相同");
            } else {
                // With no listener set, a valid confirm does nothing visible.
                if (onSelectTimeListener != null) {
                    onSelectTimeListener.onSelectTime(startIndex, endIndex, mStartTime, mEndTime);
                }
            }
        });
    }

    /**
     * 初始化起始时间框
     */
    private void initStart() {
        startWheelView = mBinding.options1;
        startWheelView.setTextSize(17);
        startWheelView.setLineSpacingMultiplier(2.5f);//设置两横线之间的间隔倍数
        startWheelView.setDividerColor(Color.parseColor("#FFFFFF"));//设置分割线的颜色
        startWheelView.setTextColorOut(ResourceWrap.getColor(getContext(), R.color.color_blackb7));//设置非选中项的颜色
        startWheelView.setTextColorCenter(ResourceWrap.getColor(getContext(), R.color.text_normal_color));//设置分割中间选中项的颜色
        startWheelView.setDividerType(WheelView.DividerType.WRAP);//设置分割线显示样式
        startWheelView.setItemsVisibleCount(5);//设置每页显示的个数
        startWheelView.setCyclic(false);//是否可循环滚动
        //设置显示数据
        List<String> startList = new ArrayList<>();
        // Builds one label per hour with a leading zero below 10, for example 5 gives "05:00" and
        // 13 gives "13:00". A label equal to the stored start time moves startIndex onto that
        // hour.
        for (int i = 0; i < 24; i++) {
            String tempHour;
            if (i >= 10) {
                tempHour = String.format("%s:00", i);
            } else {
                tempHour = String.format("0%s:00", i);
            }
            if (TextUtils.equals(tempHour, mStartTime)) {
                startIndex = i;
            }
            startList.add(tempHour);
        }
        // With no stored start time, the label at startIndex is used (00:00 on a new instance), so
        // the confirm check compares real labels.
        if (TextUtils.isEmpty(mStartTime)) {
            mStartTime = startList.get(startIndex);
        }
        startWheelView.setAdapter(new ArrayWheelAdapter<>(startList));
        startWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                startIndex = index;
                // The label is read back from the adapter, so mStartTime always matches the
                // wheel's entry at startIndex.
                mStartTime = (String) startWheelView.getAdapter().getItem(startIndex);
            }
        });
        // Runs after the adapter is set, so the wheel opens on the stored or default hour.
        startWheelView.setCurrentItem(startIndex);
    }

    /**
     * 初始化结束时间框
     */
    private void initEnd() {
        endWheelView = mBinding.options2;
        endWheelView.setTextSize(17);
        endWheelView.setLineSpacingMultiplier(2.5f);//设置两横线之间的间隔倍数
        endWheelView.setDividerColor(Color.parseColor("#FFFFFF"));//设置分割线的颜色
        endWheelView.setTextColorOut(ResourceWrap.getColor(getContext(), R.color.color_blackb7));//设置非选中项的颜色
        endWheelView.setTextColorCenter(ResourceWrap.getColor(getContext(), R.color.text_normal_color));//设置分割中间选中项的颜色
        endWheelView.setDividerType(WheelView.DividerType.WRAP);//设置分割线显示样式
        endWheelView.setItemsVisibleCount(5);//设置每页显示的个数
        endWheelView.setCyclic(false);//是否可循环滚动
        //设置显示数据
        List<String> endList = new ArrayList<>();
        // Runs from 1 to 24, so the end list includes "24:00". A stored "07:00" matches at i = 7
        // and gives endIndex 6.
        for (int i = 1; i < 25; i++) {
            String tempHour;
            if (i >= 10) {
                tempHour = String.format("%s:00", i);
            } else {
                tempHour = String.format("0%s:00", i);
            }
            if (TextUtils.equals(tempHour, mEndTime)) {
                endIndex = i - 1;
            }
            endList.add(tempHour);
        }
        if (TextUtils.isEmpty(mEndTime)) {
            // With no stored end time, this takes endList.get(endIndex), which is "01:00" on a new
            // instance.
            mEndTime = endList.get(endIndex);
        }
        endWheelView.setAdapter(new ArrayWheelAdapter<>(endList));

        endWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                endIndex = index;
                mEndTime = (String) endWheelView.getAdapter().getItem(endIndex);
            }
        });
        endWheelView.setCurrentItem(endIndex);
    }

    /**
     * Receives the confirmed choice and stays null until setOnSelectTimeListener is called.
     */
    private OnSelectTimeListener onSelectTimeListener;

    public void setOnSelectTimeListener(OnSelectTimeListener onSelectTimeListener) {
        this.onSelectTimeListener = onSelectTimeListener;
    }

    public interface OnSelectTimeListener {
        /**
         * startIndex equals the start hour; endIndex is the end hour minus one, for example 24:00
         * arrives as 23.
         */
        void onSelectTime(int startIndex, int endIndex, String startTime, String endTime);
    }

}
