/*
 * Renders the weekday label row shown above each sign-in card grid, one label per item. The label
 * is highlighted at the index whose day matches today's server weekday. setList repeats
 * SignInAdapter's scan to find that index, calling SignInAdapter's static covertCalendarDay and
 * getDayOfWeek so both adapters pick the same column. The class also has its own static copies of
 * those two helpers, with the same mappings. Change animations are switched off once the adapter
 * is attached to its RecyclerView.
 */
package com.belnetec.week8.logic.signin;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.entity.SignInResponse;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemSignInWeekBinding;

import java.util.Calendar;
import java.util.Collection;

public class SignInWeekAdapter extends MyBaseQuickAdapter<SignInResponse.SignInDataItem, MyDataBindingHolder<SignInResponse.SignInDataItem, ItemSignInWeekBinding>> {

    /**
     * The default -1 matches no position, so no label is selected until setList finds a day equal
     * to today.
     */
    private int todayPosition = -1;
    private boolean continuous = false;

    public SignInWeekAdapter() {
        // Limits the row to SPAN_SIZE labels, the same limit the card grid uses, so each header
        // stays aligned with its cards.
        setMaxItemCount(SignInAdapter.SPAN_SIZE, false);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The helper needs the RecyclerView itself, so this runs once the adapter is attached.
        // Passing false stops the change animation when items are rebound for a new highlight.
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }

    @NonNull
    @Override
    protected MyDataBindingHolder<SignInResponse.SignInDataItem, ItemSignInWeekBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_sign_in_week, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull MyDataBindingHolder<SignInResponse.SignInDataItem, ItemSignInWeekBinding> holder, int position, @Nullable SignInResponse.SignInDataItem item) {
        ItemSignInWeekBinding dataBinding = holder.getDataBinding();
        // The label comes from the day number alone: 0 gives the cumulative label, and a value
        // outside 0–7 gives an empty label.
        Pair<Integer, String> integerStringPair = SignInAdapter.covertCalendarDay(item.getDay());
        dataBinding.tvDayWeek.setText(integerStringPair.second);
        // The selected state is the only visual difference between today's label and the others.
        dataBinding.tvDayWeek.setSelected(position == todayPosition);
    }


    @Override
    public void setList(@Nullable Collection<? extends SignInResponse.SignInDataItem> newData) {
        // Reset so that a null list clears the highlight. continuous is only recomputed for a
        // non-null list.
        todayPosition = -1;
        if(newData != null){
            int dayOfWeek = SignInAdapter.getDayOfWeek();
            continuous = true;
            boolean todayReached = false;
            int index = -1;
            for(SignInResponse.SignInDataItem signInDataItem : newData){
                index++;
                // Converting to Calendar numbering makes day 3 (Calendar.WEDNESDAY = 4) match
                // getDayOfWeek() on a Wednesday. Day 0 maps to 0 and never matches.
                int signDay = SignInAdapter.covertCalendarDay(signInDataItem.getDay()).first;
                boolean signedIn = signInDataItem.getSigninStatus() == 1;
                if(signDay == dayOfWeek){
                    todayPosition = index;
                    todayReached = true;
                }
                // Only items before today's entry can set continuous to false. For example,
                // signed-in statuses 1, 0, 1 with today at index 2 give false, while 1, 1, 0 with
                // today at index 2 give true.
                if(!todayReached){
                    if(!signedIn){
                        continuous = false;
                    }
                }
            }
        }
        super.setList(newData);
    }

    /**
     * Maps 1–7 to Calendar.MONDAY … Calendar.SUNDAY and 0 to 0, each with a label. Any other value
     * gives -1 and an empty label.
     */
    public static Pair<Integer, String> covertCalendarDay(int day) {
        int dayOfWeek;
        String dayOfWeekStr = "";
        switch (day) {
            case 0:
                dayOfWeek = 0;
                dayOfWeekStr = "累计";
                break;
            case 1:
                dayOfWeek = Calendar.MONDAY;
                dayOfWeekStr = "周一";
                break;
            case 2:
                dayOfWeek = Calendar.TUESDAY;
                dayOfWeekStr = "周二";
                break;
            case 3:
                dayOfWeek = Calendar.WEDNESDAY;
                dayOfWeekStr = "周三";
                break;
            case 4:
                dayOfWeek = Calendar.THURSDAY;
                dayOfWeekStr = "周四";
                break;
            case 5:
                dayOfWeek = Calendar.FRIDAY;
                dayOfWeekStr = "周五";
                break;
            case 6:
                dayOfWeek = Calendar.SATURDAY;
                dayOfWeekStr = "周六";
                break;
            case 7:
                dayOfWeek = Calendar.SUNDAY;
                dayOfWeekStr = "周日";
                break;
            default:
                dayOfWeek = -1;
        }
        return Pair.create(dayOfWeek, dayOfWeekStr);
    }


    /**
     * Reads DAY_OF_WEEK (1 = Sunday … 7 = Saturday) from DateTimeManager's server time in the
     * default time zone. The switch only logs the day name.
     */
    public static int getDayOfWeek(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(DateTimeManager.getInstance().getServerTime());
        int w = calendar.get(Calendar.DAY_OF_WEEK);
        switch (w) {
            case 1:
                System.out.println("今天是星期日");
                break;
            case 2:
                System.out.println("今天是星期一");
                break;
            case 3:
                System.out.println("今天是星期二");
                break;
            case 4:
                System.out.println("今天是星期三");
                break;
            case 5:
                System.out.println("今天是星期四");
                break;
            case 6:
                System.out.println("今天是星期五");
                break;
            case 7:
                System.out.println("今天是星期六");
                break;
        }
        return w;
    }

}
