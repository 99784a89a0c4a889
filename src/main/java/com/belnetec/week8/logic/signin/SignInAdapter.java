/*
 * Binds up to seven sign-in reward cards in a 7-column grid, all with a single view type. Each
 * card shows its score and uses the signed-in icon when signinStatus is 1. setList scans the items
 * before handing them to the base class. The scan finds the index whose weekday matches the
 * server's current day, which is used as the highlight. It also passes each day-0 entry to
 * OnSignDataListener and records in continuous whether every earlier item was signed in. The
 * static covertCalendarDay and getDayOfWeek let this scan and SignInWeekAdapter compare day
 * numbers in java.util.Calendar's DAY_OF_WEEK numbering.
 */
package com.belnetec.week8.logic.signin;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.baselibrary.entity.SignInResponse;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.adapter.MyBaseMultiItemAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemSignInBinding;

import org.jetbrains.annotations.NotNull;

import java.util.Calendar;
import java.util.Collection;
import java.util.List;

public class SignInAdapter extends MyBaseMultiItemAdapter<SignInResponse.SignInDataItem, MyDataBindingHolder<SignInResponse.SignInDataItem,? extends ViewDataBinding>> {

    /**
     * Used as both the grid column count in the activity and the item limit passed to the base
     * class.
     */
    public static final int SPAN_SIZE = 7;
    public static final int SIGN_IN_LOGIN_TYPE = 0;
    public static final int SIGN_IN_DYNAMIC_TYPE = 2;
    /**
     * The default -1 never equals a bound position, so no card is highlighted until setList finds
     * today.
     */
    private int todayPosition = -1;
    private boolean continuous = false;
    private OnSignDataListener onSignDataListener;

    public SignInAdapter() {
        addItemType(SIGN_IN_LOGIN_TYPE, new MultiItemAdapterListener<SignInResponse.SignInDataItem , MyDataBindingHolder<SignInResponse.SignInDataItem, ItemSignInBinding>>(){
            @NonNull
            @Override
            public MyDataBindingHolder<SignInResponse.SignInDataItem, ItemSignInBinding> onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new MyDataBindingHolder<>(R.layout.item_sign_in, parent);
            }

            @Override
            public void onBind(@NonNull MyDataBindingHolder<SignInResponse.SignInDataItem, ItemSignInBinding> holder, int position, @Nullable SignInResponse.SignInDataItem item) {
                super.onBind(holder, position, item);
                ItemSignInBinding dataBinding = holder.getDataBinding();
                // Only a status of exactly 1 counts as signed in. Every other value gets the
                // normal icon and an unselected score.
                boolean signedIn = item.getSigninStatus() == 1;
                dataBinding.tvIncreaseExposure.setSelected(signedIn);
                dataBinding.slBg.setSelected(position == todayPosition);
                dataBinding.ivSignState.setImageResource(signedIn ?  R.drawable.sign_in_signed_in_status_icon : R.drawable.sign_in_item_normal_icon);
                dataBinding.tvIncreaseExposure.setText(String.format("+%s", item.getScore()));
            }
        }).onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<SignInResponse.SignInDataItem>() {
            @Override
            public int onItemViewType(int position, @NotNull List<? extends SignInResponse.SignInDataItem> list) {
                // Every position maps to the same type, so every card inflates item_sign_in.
                return SIGN_IN_LOGIN_TYPE;
            }
        });
        // Hands SPAN_SIZE to the base class as the maximum item count, which matches one row of
        // the 7-column grid.
        setMaxItemCount(SPAN_SIZE, false);
    }

    @Override
    public void setList(@Nullable Collection<? extends SignInResponse.SignInDataItem> newData) {
        // Reset before the scan so that a null list leaves no stale highlight. continuous is only
        // recomputed when the list is not null.
        todayPosition = -1;
        if(newData != null){
            int dayOfWeek = getDayOfWeek();
            // continuous stays true only if every item before today's entry is signed in. Items
            // from today on are ignored because todayReached is set.
            continuous = true;
            boolean todayReached = false;
            int index = -1;
            for(SignInResponse.SignInDataItem signInDataItem : newData){
                index++;
                // Converts the server's 0–7 day to Calendar numbering so it can be compared with
                // getDayOfWeek. For example, day 1 becomes Calendar.MONDAY (2), which matches when
                // the server date is a Monday.
                int signDay = covertCalendarDay(signInDataItem.getDay()).first;
                // Day 0 maps to 0, which no DAY_OF_WEEK value (1–7) equals. Such an entry can
                // therefore only fire the listener and never becomes todayPosition.
                if(signDay == 0 ){
                    if(onSignDataListener != null){
                        onSignDataListener.onFullAttendance(signInDataItem);
                    }
                }
                boolean signedIn = signInDataItem.getSigninStatus() == 1;
                // If two items carry today's day, the later index wins, because todayPosition is
                // overwritten.
                if(signDay == dayOfWeek){
                    todayPosition = index;
                    todayReached = true;
                }
                if(!todayReached){
                    if(!signedIn){
                        continuous = false;
                    }
                }
            }
        }
        // The base class is called last so that rebinding already sees the new todayPosition.
        super.setList(newData);
    }

    public void setOnSignDataListener(OnSignDataListener onSignDataListener) {
        this.onSignDataListener = onSignDataListener;
    }

    /**
     * Maps a day number to a pair of Calendar constant and display label. For example, 7 gives
     * (Calendar.SUNDAY = 1, its label), 0 gives (0, the cumulative label), and any value outside
     * 0–7 gives (-1, "").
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
     * Uses DateTimeManager's server time, not the device clock. Calendar.getInstance applies the
     * default time zone and locale. The result is DAY_OF_WEEK (1 = Sunday … 7 = Saturday), and the
     * switch only prints a log line.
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

    public interface OnSignDataListener{
        void onFullAttendance(SignInResponse.SignInDataItem dataItem);
    }
}
