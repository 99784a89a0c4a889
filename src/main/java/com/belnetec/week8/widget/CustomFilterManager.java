/*
 * Builds bottom-sheet wheel pickers for a profile filter: real-person verification, similarity,
 * viewing priority, an age range, distance and, optionally, province and city. Builder collects
 * options, and the private constructor builds every picker up front from fixed option lists. The
 * city picker is filled later, when the asynchronous city download succeeds. Each showX method
 * turns a stored filter value into a wheel index with the matching findX lookup, preselects it and
 * shows the picker. When 保存 is tapped, the picker's select listener turns the chosen positions
 * into values and passes them to the single OnSelectListener set by the caller.
 */
package com.belnetec.week8.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.interfaces.IPickerViewData;
import com.belnetec.baselibrary.entity.JsonBean;
import com.belnetec.baselibrary.entity.PickerViewData;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.db.entity.city.CityTable;
import com.belnetec.db.entity.city.ProvinceTable;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.callback.SimpleCallback;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.logic.main.MainActivity;
import com.zaaach.citypicker.CityManager;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.CityInfo;
import com.zaaach.citypicker.model.ShowCityResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Each single-column list ends with a hidden 不限 entry, and its listener reports "" when that last
 * index is chosen. The find methods fall back to that same last index when nothing matches, so the
 * hidden entry serves both as the "no filter" choice and as the default selection.
 */
public class CustomFilterManager {

    /**
     * Distance limits in kilometres, one wheel row each in this order, followed by the 不限 row at
     * index 3.
     */
    private static final int[] DISTANCE_ARR = new int[]{20, 30, 50};
    /**
     * Used by findAuth, findSimilarity, findPriorityView and findDistance in place of a null type,
     * so they compare a string instead of a null.
     */
    public static final String EMPTY = "0";
    public static final int MIN_AGE = 18;
    public static final int MAX_AGE = 60;

    /**
     * Kept after construction for its context, which showCity uses to find the activity whose soft
     * keyboard it hides.
     */
    private Builder builder;
    /**
     * Second wheel column for the city picker: row i holds the city names of proviceList entry i.
     * The list object is never replaced, only cleared and refilled, so it is never null.
     */
    private ArrayList<ArrayList<String>> cityItems = new ArrayList<>();
    /**
     * Stays null until a download returns at least one province. Both createCityOptionsPickerView
     * and setSelectCity check it before they touch the city wheels.
     */
    private List<JsonBean> proviceList;
    /**
     * When true, setSelectCity opens the CityPicker dialog and returns early, and showCity does
     * not show the wheel picker.
     */
    public boolean showCityDialog = false;

    /**
     * The city picker is null unless Builder.showCity was enabled; the other five are always built
     * in the constructor.
     */
    private OptionsPickerView authPickerView;
    private OptionsPickerView similarityPickerView;
    private OptionsPickerView priorityViewPickerView;
    private OptionsPickerView cityPickerView;
    private OptionsPickerView agePickerView;
    private OptionsPickerView distancePickerView;

    /**
     * Options of the single-column pickers; the find methods and the select listeners index into
     * these same lists, so their order defines the wheel positions.
     */
    private List<PickerViewData> authList;
    private List<PickerViewData> similarityList;
    private List<PickerViewData> priorityViewList;
    private List<PickerViewData> minAgeList;
    /**
     * Second column of the age picker: one row of maximum ages for each minAgeList entry at the
     * same index, and an empty row for the final 不限 entry.
     */
    private ArrayList<ArrayList<PickerViewData>> maxAgeList;
    private List<PickerViewData> distanceList;

    /**
     * Single receiver for all six pickers; listeners check it for null at selection time, so it
     * may be set after build.
     */
    private OnSelectListener onSelectListener;

    /**
     * Needs the context and maxAge from the builder, so it is only reached through Builder.build,
     * which stores the context first.
     */
    private CustomFilterManager(Builder builder) {
        this.builder = builder;
        createAuthPickerView(builder.context);
        createSimilarityPickerView(builder.context);
        createPriorityViewPickerView(builder.context);
        // An out-of-range maxAge is corrected inside createAgeOptionsPickerView, not here.
        createAgeOptionsPickerView(builder.context, builder.maxAge);
        createDistancePickerView(builder.context);
        // Without showCity, cityPickerView stays null: showCity then does nothing, and
        // getCityPickerView returns null.
        if (builder.showCity) {
            createCityOptionsPickerView(builder.context, builder.showNear);
        }
    }

    /**
     * Rebuilds authList and authPickerView each time it is called. The listener reads authList
     * when a selection fires, so it always indexes the list built last.
     */
    public void createAuthPickerView(Context context) {
        authList = new ArrayList<>();
        authList.add(new PickerViewData(0, "1","真人认证"));
        // Index 1, the last entry, is the 不限 row; findAuth falls back to it and the listener maps
        // it to "".
        authList.add(new PickerViewData(1, "","不限").setDisplay(false));
        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (onSelectListener != null) {
                    PickerViewData pickerViewData = authList.get(options1);
                    // Only the last index means "no filter". For example, index 1 of this
                    // two-entry list reports "" instead of the entry's result text.
                    boolean empty = options1 == authList.size() - 1;
                    onSelectListener.onAuthOptionsSelect(options1, empty ? "" : pickerViewData.getResultText(), authList);
                }
            }
        };
        // The custom layout replaces the library's title bar, so the title text is set on tvTitle
        // in customLayout, and the 保存 button there drives the selection.
        authPickerView = new OptionsPickerBuilder(context, listener)
        .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvTitle = v.findViewById(R.id.tvTitle);
                tvTitle.setText("真人认证状态筛选");
                //自定义布局中的确定按钮
                final TextView btnCommit = v.findViewById(R.id.btnSubmit);
                btnCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData hands the current wheel positions to the
                        // OnOptionsSelectListener above, and only then does dismiss close the
                        // picker, so the callback fires on 保存 and not on a swipe away.
                        authPickerView.returnData();
                        authPickerView.dismiss();
                    }
                });
            }
        })
        .setItemVisibleCount(7) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
        .setTitleText("城市选择")//标题文字
        .setTitleSize(16)//标题文字大小
        .setTitleColor(ResourceWrap.getColor(context, R.color.text_normal_color))//标题文字颜色
        .setSubmitText("保存")//确定按钮文字
        .setSubmitColor(ResourceWrap.getColor(context, R.color.text_color_link))//确定按钮文字颜色
        .setDividerColor(ResourceWrap.getColor(context, R.color.color_blackb7))//设置分割线的颜色
        .setTextColorCenter(ResourceWrap.getColor(context, R.color.text_normal_color))//设置选中项的颜色
        .setLineSpacingMultiplier(2.5f)//行间距
        .setBgColor(Color.WHITE)//背景颜色
        .setTitleBgColor(Color.WHITE)//标题背景颜色
        .setContentTextSize(18)//滚轮文字大小
        .setTextColorOut(ResourceWrap.getColor(context, R.color.color_blackb7))//设置未选中项文字颜色
        .setCancelText("")//取消按钮文字
        .setCancelColor(ResourceWrap.getColor(context, R.color.text_color_link))//取消按钮文字颜色
        .isRestoreItem(false)
        .isDialog(false)
        .build();
        // Runs before setPicker. It only acts if the picker is shown as a dialog.
        hideNavigation(authPickerView);
        authPickerView.setPicker(authList);
    }

    /**
     * Same pattern as createAuthPickerView with four entries: 70, 80 and 90 percent and the hidden
     * 不限 at index 3.
     */
    public void createSimilarityPickerView(Context context) {
        similarityList = new ArrayList<>();
        similarityList.add(new PickerViewData(0, "70", String.format("%s%%以上", "70")));
        similarityList.add(new PickerViewData(1, "80", String.format("%s%%以上", "80")));
        similarityList.add(new PickerViewData(2, "90", String.format("%s%%以上", "90")));
        // Selecting index 3 reports "" to onSimilarityOptionsSelect, and findSimilarity falls back
        // to index 3 when no type matches.
        similarityList.add(new PickerViewData(3, "","不限").setDisplay(false));
        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (onSelectListener != null) {
                    PickerViewData pickerViewData = similarityList.get(options1);
                    // Example: index 2 reports the 90 percent entry's result text; index 3 reports
                    // "".
                    boolean empty = options1 == similarityList.size() - 1;
                    onSelectListener.onSimilarityOptionsSelect(options1, empty ? "" : pickerViewData.getResultText(), similarityList);
                }
            }
        };
        similarityPickerView = new OptionsPickerBuilder(context, listener)
        .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                tvTitle.setText("相似度筛选");
                //自定义布局中的确定按钮
                final TextView btnCommit = v.findViewById(R.id.btnSubmit);
                btnCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        similarityPickerView.returnData();
                        similarityPickerView.dismiss();
                    }
                });
            }
        })
        .setItemVisibleCount(7) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
        .setTitleText("城市选择")//标题文字
        .setTitleSize(16)//标题文字大小
        .setTitleColor(ResourceWrap.getColor(context, R.color.text_normal_color))//标题文字颜色
        .setSubmitText("保存")//确定按钮文字
        .setSubmitColor(ResourceWrap.getColor(context, R.color.text_color_link))//确定按钮文字颜色
        .setDividerColor(ResourceWrap.getColor(context, R.color.color_blackb7))//设置分割线的颜色
        .setTextColorCenter(ResourceWrap.getColor(context, R.color.text_normal_color))//设置选中项的颜色
        .setLineSpacingMultiplier(2.5f)//行间距
        .setBgColor(Color.WHITE)//背景颜色
        .setTitleBgColor(Color.WHITE)//标题背景颜色
        .setContentTextSize(18)//滚轮文字大小
        .setTextColorOut(ResourceWrap.getColor(context, R.color.color_blackb7))//设置未选中项文字颜色
        .setCancelText("")//取消按钮文字
        .setCancelColor(ResourceWrap.getColor(context, R.color.text_color_link))//取消按钮文字颜色
        .isRestoreItem(false)
        .isDialog(false)
        .build();
        hideNavigation(similarityPickerView);
        similarityPickerView.setPicker(similarityList);
    }

    /**
     * Same pattern as createAuthPickerView for the viewing-priority choices. The wheel position
     * and the reported result text come from the same entry.
     */
    public void createPriorityViewPickerView(Context context) {
        priorityViewList = new ArrayList<>();
        priorityViewList.add(new PickerViewData(0, "1","新人优先"));
        priorityViewList.add(new PickerViewData(1, "2","在线优先"));
        priorityViewList.add(new PickerViewData(2, "6","人气优先"));
        // Uses the current list size, 3, as the index, so the sentinel stays last if entries are
        // added above it.
        priorityViewList.add(new PickerViewData(priorityViewList.size(), "","不限").setDisplay(false));


        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (onSelectListener != null) {
                    final PickerViewData pickerViewData = priorityViewList.get(options1);
                    // The size check stays correct after more options are inserted before the
                    // sentinel.
                    boolean empty = options1 == priorityViewList.size() - 1;
                    onSelectListener.onPriorityViewOptionsSelect(options1, empty ? "" : pickerViewData.getResultText(), priorityViewList);
                }
            }
        };
        priorityViewPickerView = new OptionsPickerBuilder(context, listener)
        .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                tvTitle.setText("优先查看");
                //自定义布局中的确定按钮
                final TextView btnCommit = v.findViewById(R.id.btnSubmit);
                btnCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        priorityViewPickerView.returnData();
                        priorityViewPickerView.dismiss();
                    }
                });
            }
        })
        .setItemVisibleCount(7) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
        .setTitleText("城市选择")//标题文字
        .setTitleSize(16)//标题文字大小
        .setTitleColor(ResourceWrap.getColor(context, R.color.text_normal_color))//标题文字颜色
        .setSubmitText("保存")//确定按钮文字
        .setSubmitColor(ResourceWrap.getColor(context, R.color.text_color_link))//确定按钮文字颜色
        .setDividerColor(ResourceWrap.getColor(context, R.color.color_blackb7))//设置分割线的颜色
        .setTextColorCenter(ResourceWrap.getColor(context, R.color.text_normal_color))//设置选中项的颜色
        .setLineSpacingMultiplier(2.5f)//行间距
        .setBgColor(Color.WHITE)//背景颜色
        .setTitleBgColor(Color.WHITE)//标题背景颜色
        .setContentTextSize(18)//滚轮文字大小
        .setTextColorOut(ResourceWrap.getColor(context, R.color.color_blackb7))//设置未选中项文字颜色
        .setCancelText("")//取消按钮文字
        .setCancelColor(ResourceWrap.getColor(context, R.color.text_color_link))//取消按钮文字颜色
        .isRestoreItem(false)
        .isDialog(false)
        .build();
        hideNavigation(priorityViewPickerView);
        priorityViewPickerView.setPicker(priorityViewList);
    }

    /**
     * Builds a two-column picker, minimum age on the left and maximum age on the right. Every real
     * row offers the full age range, and the listener puts the two values in order afterwards.
     */
    public void createAgeOptionsPickerView(Context context, int maxAge) {
        // Any value outside 0..100 falls back to 60. A value from 0 to 17 is kept, but then the
        // loop below adds no ages and only the 不限 row remains.
        if (maxAge < 0 || maxAge > 100) {
            maxAge = MAX_AGE;
        }
        minAgeList = new ArrayList<>();
        maxAgeList = new ArrayList<>();
        // Inclusive of maxAge: with the default 60 this adds 43 minimum ages, 18 to 60, each
        // paired with its own 43-entry row of maximum ages.
        for (int i = MIN_AGE; i < maxAge + 1; i++) {
            String minAgeText = String.valueOf(i);
            PickerViewData pickerViewData = new PickerViewData(i, minAgeText, minAgeText);
            minAgeList.add(pickerViewData);
            ArrayList<PickerViewData> list = new ArrayList<>();
            for (int j = MIN_AGE; j < maxAge + 1; j++) {
                String maxAgeText = String.valueOf(j);
                PickerViewData data = new PickerViewData(j, maxAgeText, maxAgeText);
                list.add(data);
            }
            maxAgeList.add(list);
        }
        // The 不限 entry is built with 0 as its first argument, and the listener reads the minimum
        // age through getPosition, so picking this row reports a minimum age of 0.
        minAgeList.add(new PickerViewData(0,"", "不限").setDisplay(false));
        ArrayList<PickerViewData> list = new ArrayList<>();
        // The empty row keeps maxAgeList the same length as minAgeList, so the same index works in
        // both. It also lets the listener and findAgeRange see that this row has no maximum.
        maxAgeList.add(list);


        // Reports both wheel indices unchanged, but the age values are reordered, so the indices
        // and the ages may not line up after a swap.
        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                int minAge = 0;
                // With an empty minAgeList the options1 lookup is skipped, which keeps get from
                // throwing; minAge stays 0.
                if (!minAgeList.isEmpty()) {
                    final PickerViewData pickerViewData = minAgeList.get(options1);
                    minAge = pickerViewData.getPosition();
                }
                int maxAge = 0;
                // The 不限 row has no maximum-age entries, so maxAge stays 0 and both ages are
                // reported as 0.
                if (!maxAgeList.isEmpty() && !maxAgeList.get(options1).isEmpty()) {
                    final PickerViewData pickerViewData = maxAgeList.get(options1).get(option2);
                    maxAge = pickerViewData.getPosition();
                }
                // The right column is never limited by the left one, so a user can pick 40 then
                // 25; the swap reports minAge 25 and maxAge 40.
                if (minAge > maxAge) {
                    int temp = minAge;
                    minAge = maxAge;
                    maxAge = temp;
                }
                if (onSelectListener != null) {
                    // Unlike the single-column pickers, the age picker has no empty-string result;
                    // 0 stands for "no limit" in minAge and maxAge.
                    onSelectListener.onAgeOptionsSelect(options1, minAge, option2, maxAge);
                }
            }
        };

        // 注意：自定义布局中，id为 optionspicker 或者 timepicker 的布局以及其子控件必须要有，否则会报空指针。
        agePickerView = new OptionsPickerBuilder(context, listener)

        .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                tvTitle.setText("年龄筛选");
                //自定义布局中的确定按钮
                final TextView btnCommit = v.findViewById(R.id.btnSubmit);
                btnCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        agePickerView.returnData();
                        agePickerView.dismiss();
                    }
                });
            }
        })
        .setItemVisibleCount(7) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
        .setTitleText("城市选择")//标题文字
        .setTitleSize(16)//标题文字大小
        .setTitleColor(ResourceWrap.getColor(context, R.color.text_normal_color))//标题文字颜色
        .setSubmitText("保存")//确定按钮文字
        .setSubmitColor(ResourceWrap.getColor(context, R.color.text_color_link))//确定按钮文字颜色
        .setDividerColor(ResourceWrap.getColor(context, R.color.color_blackb7))//设置分割线的颜色
        .setTextColorCenter(ResourceWrap.getColor(context, R.color.text_normal_color))//设置选中项的颜色
        .setLineSpacingMultiplier(2.5f)//行间距
        .setBgColor(Color.WHITE)//背景颜色
        .setTitleBgColor(Color.WHITE)//标题背景颜色
        .setContentTextSize(18)//滚轮文字大小
        .setTextColorOut(ResourceWrap.getColor(context, R.color.color_blackb7))//设置未选中项文字颜色
        .setCancelText("")//取消按钮文字
        .setCancelColor(ResourceWrap.getColor(context, R.color.text_color_link))//取消按钮文字颜色
        .isRestoreItem(false)

        .isDialog(false)
        .build();
        hideNavigation(agePickerView);
        // Two-level data: the second column shows maxAgeList's row at the selected first-column
        // index.
        agePickerView.setPicker(minAgeList, maxAgeList);
    }

    /**
     * Builds one row per DISTANCE_ARR value, using its index as the first argument and the
     * kilometre value as text, then the hidden 不限 row.
     */
    public void createDistancePickerView(Context context) {
        distanceList = new ArrayList<>();
        for (int i = 0; i < DISTANCE_ARR.length; i++) {
            int distance = DISTANCE_ARR[i];
            distanceList.add(new PickerViewData(i, String.valueOf(distance), String.format("小于%skm", distance)));
        }
        // Built with distanceList.size(), which is 3 here, as its first argument, so it sits right
        // after the kilometre rows.
        distanceList.add(new PickerViewData(distanceList.size(), "","不限").setDisplay(false));
        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (onSelectListener != null) {
                    final PickerViewData pickerViewData = distanceList.get(options1);
                    // Example: index 1 reports the 30 km entry's result text; index 3, the last,
                    // reports "".
                    boolean empty = options1 == distanceList.size() - 1;
                    onSelectListener.onDistanceOptionsSelect(options1, empty ? "" : pickerViewData.getResultText(), distanceList);
                }
            }
        };
        distancePickerView = new OptionsPickerBuilder(context, listener)
        .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                tvTitle.setText("距离筛选");
                //自定义布局中的确定按钮
                final TextView btnCommit = v.findViewById(R.id.btnSubmit);
                btnCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       distancePickerView.returnData();
                       distancePickerView.dismiss();
                    }
                });
            }
        })
        .setItemVisibleCount(7) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
        .setTitleText("城市选择")//标题文字
        .setTitleSize(16)//标题文字大小
        .setTitleColor(ResourceWrap.getColor(context, R.color.text_normal_color))//标题文字颜色
        .setSubmitText("保存")//确定按钮文字
        .setSubmitColor(ResourceWrap.getColor(context, R.color.text_color_link))//确定按钮文字颜色
        .setDividerColor(ResourceWrap.getColor(context, R.color.color_blackb7))//设置分割线的颜色
        .setTextColorCenter(ResourceWrap.getColor(context, R.color.text_normal_color))//设置选中项的颜色
        .setLineSpacingMultiplier(2.5f)//行间距
        .setBgColor(Color.WHITE)//背景颜色
        .setTitleBgColor(Color.WHITE)//标题背景颜色
        .setContentTextSize(18)//滚轮文字大小
        .setTextColorOut(ResourceWrap.getColor(context, R.color.color_blackb7))//设置未选中项文字颜色
        .setCancelText("")//取消按钮文字
        .setCancelColor(ResourceWrap.getColor(context, R.color.text_color_link))//取消按钮文字颜色
        .isRestoreItem(false)
        .isDialog(false)
        .build();
        hideNavigation(distancePickerView);
        distancePickerView.setPicker(distanceList);
    }


    /**
     * Null input returns at once, and only dialog-mode pickers are changed.
     */
    public void hideNavigation(BasePickerView pickerView) {
        if (pickerView == null) {
            return;
        }
        // Hides the navigation bar on the dialog's window. The listener below restores the
        // immersive flags whenever the system changes visibility, because a touch would otherwise
        // bring the bar back for good.
        if (pickerView.isDialog()) {
            Dialog dialog = pickerView.getDialog();
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            // The anonymous listener captures the local dialog variable, so it keeps acting on the
            // same dialog window.
            dialog.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
            });
        }
    }


    /**
     * Starts the city download only while proviceList is null, then builds the picker. The wheels
     * are filled either here, if the data is already present, or by the callback, if it arrives
     * after the picker exists.
     */
    public void createCityOptionsPickerView(Context context, boolean showNear) {
        // 城市数据仅加载一次
        if (proviceList == null) {
            // The callback runs only after initJsonData has set proviceList and refilled
            // cityItems, so setPicker always gets lists of equal length.
            initJsonData(context, showNear, new SimpleCallback<Void, Throwable>() {
                @Override
                public void onSuccess(Void data) {
                    //设置二级联动效果
                    if (cityPickerView != null) {
                        // The null check covers a result that comes back before cityPickerView has
                        // been assigned below; in that case the setPicker at the end of this
                        // method fills the picker.
                        cityPickerView.setPicker(proviceList, cityItems);
                    }
                }

                // A failed download leaves proviceList null; the next createCityOptionsPickerView
                // call retries because the null check above is still true.
                @Override
                public void onError(String errMsg, Throwable e) {

                }
            });
        }
        // Turns the two wheel positions into a province name and a city name, using "" for each
        // part that has no data.
        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = "";
                // proviceList is null until initJsonData succeeds, so it is checked before use.
                if (proviceList != null && !proviceList.isEmpty()) {
                    province = proviceList.get(options1).getPickerViewText();
                }
                String city = "";
                // A province with no cities has an empty row, so the city stays "" instead of an
                // index error.
                if (!cityItems.isEmpty() && !cityItems.get(options1).isEmpty()) {
                    city = cityItems.get(options1).get(option2);
                }
                if (onSelectListener != null) {
                    onSelectListener.onCityOptionsSelect(options1, province, option2, city);
                }
                // The analytics event is sent only when the current activity is the home screen,
                // together with the formatted server time.
                if (AppManager.getInstance().currentActivity() instanceof MainActivity) {
                    // 首页切换地址成功
                    ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "home_activity_switch_location_success", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                }
            }
        };

        // 注意：自定义布局中，id为 optionspicker 或者 timepicker 的布局以及其子控件必须要有，否则会报空指针。
        cityPickerView = new OptionsPickerBuilder(context, listener)

        .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                tvTitle.setText("城市筛选");
                //自定义布局中的确定按钮
                final TextView btnCommit = v.findViewById(R.id.btnSubmit);
                btnCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cityPickerView.returnData();
                        cityPickerView.dismiss();
                    }
                });
            }
        })
        .setItemVisibleCount(7) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
        .setTitleText("城市选择")//标题文字
        .setTitleSize(16)//标题文字大小
        .setTitleColor(ResourceWrap.getColor(context, R.color.text_normal_color))//标题文字颜色
        .setSubmitText("保存")//确定按钮文字
        .setSubmitColor(ResourceWrap.getColor(context, R.color.text_color_link))//确定按钮文字颜色
        .setDividerColor(ResourceWrap.getColor(context, R.color.color_blackb7))//设置分割线的颜色
        .setTextColorCenter(ResourceWrap.getColor(context, R.color.text_normal_color))//设置选中项的颜色
        .setLineSpacingMultiplier(2.5f)//行间距
        .setBgColor(Color.WHITE)//背景颜色
        .setTitleBgColor(Color.WHITE)//标题背景颜色
        .setContentTextSize(18)//滚轮文字大小
        .setTextColorOut(ResourceWrap.getColor(context, R.color.color_blackb7))//设置未选中项文字颜色
        .setCancelText("")//取消按钮文字
        .setCancelColor(ResourceWrap.getColor(context, R.color.text_color_link))//取消按钮文字颜色
        .isRestoreItem(false)
        .isDialog(false)
        .build();
        //设置二级联动效果
        if (proviceList != null) {
            // Covers a manager built after the data is already loaded. Otherwise the callback in
            // initJsonData does this.
            cityPickerView.setPicker(proviceList, cityItems);
        }
    }


    /**
     * Returns the wheel index and result text for the entry whose getType equals type. Null and
     * any unmatched type resolve to the last entry, index 1 (不限).
     */
    public Pair<Integer, String> findAuth(String type) {
        // A null type becomes EMPTY before the compare.
        if (type == null) {
            type = EMPTY;
        }
        for (int i = 0; i < authList.size(); i++) {
            PickerViewData pickerViewData = authList.get(i);
            if (TextUtils.equals(pickerViewData.getType(), type)) {
                return Pair.create(i, pickerViewData.getResultText());
            }
        }
        // The fallback reads the last entry, so authList must not be empty; the constructor always
        // fills it.
        Integer index = authList.size() - 1;
        return Pair.create(index, authList.get(authList.size() - 1).getResultText());
    }

    public Pair<Integer, String> findSimilarity(String type) {
        if (type == null) {
            type = EMPTY;
        }
        for (int i = 0; i < similarityList.size(); i++) {
            PickerViewData pickerViewData = similarityList.get(i);
            if (TextUtils.equals(pickerViewData.getType(), type)) {
                return Pair.create(i, pickerViewData.getResultText());
            }
        }
        Integer index = similarityList.size() - 1;
        return Pair.create(index, similarityList.get(similarityList.size() - 1).getResultText());
    }

    public Pair<Integer, String> findPriorityView(String type) {
        if (type == null) {
            type = EMPTY;
        }
        for (int i = 0; i < priorityViewList.size(); i++) {
            PickerViewData pickerViewData = priorityViewList.get(i);
            if (TextUtils.equals(pickerViewData.getType(), type)) {
                return Pair.create(i, pickerViewData.getResultText());
            }
        }
        Integer index = priorityViewList.size() - 1;
        return Pair.create(index, priorityViewList.get(priorityViewList.size() - 1).getResultText());
    }

    /**
     * Maps stored ages to wheel indices for showAgeRange. Any side that is not found falls back to
     * the 不限 row or the last column entry.
     */
    public Pair<Integer, Integer> findAgeRange(int minAge, int maxAge) {
        int minAgeIndex = -1;
        int maxAgeIndex = -1;
        // With a positive minAge, the row is found by comparing getType with its decimal string,
        // and the maximum is searched only in that row.
        if (minAge > 0) {
            for (int i = 0; i < minAgeList.size(); i++) {
                PickerViewData pickerViewData = minAgeList.get(i);
                if (TextUtils.equals(pickerViewData.getType(), String.valueOf(minAge))) {
                    minAgeIndex = i;
                    break;
                }
            }
            // If minAge isn't listed, maxAge isn't searched; both indices fall back below.
            if (minAgeIndex >= 0) {
                // 存在最小年龄
                ArrayList<PickerViewData> list = maxAgeList.get(minAgeIndex);
                for (int j = 0; j < list.size(); j++) {
                    PickerViewData data = list.get(j);
                    if (TextUtils.equals(data.getType(), String.valueOf(maxAge))) {
                        maxAgeIndex = j;
                        break;
                    }
                }
            }
        } else {
            // Without a minimum age, every row is scanned for maxAge. The break leaves only the
            // inner loop, so the indices end at the last row that holds the age; with the default
            // cap that is row 42, because row 43 is empty.
            for (int i = 0; i < maxAgeList.size(); i++) {
                ArrayList<PickerViewData> list = maxAgeList.get(i);
                for (int j = 0; j < list.size(); j++) {
                    PickerViewData data = list.get(j);
                    if (TextUtils.equals(data.getType(), String.valueOf(maxAge))) {
                        minAgeIndex = i;
                        maxAgeIndex = j;
                        break;
                    }
                }
            }
        }
        int lastIndex = 0;
        // Example with the default cap: an unmatched minimum gives index 43, the 不限 row. A zero
        // index is used only if the list is empty.
        if (minAgeIndex == -1) {
            if (minAgeList.isEmpty()) {
                minAgeIndex = 0;
            } else {
                minAgeIndex = minAgeList.size() - 1;
            }
        }
        // For the 不限 row this finds the empty list, so maxAgeIndex becomes 0; for a real row it is
        // that row's last index.
        if (maxAgeIndex == -1) {
            ArrayList<PickerViewData> list = maxAgeList.get(minAgeIndex);
            if (!list.isEmpty()) {
                maxAgeIndex = list.size() - 1;
            } else {
                maxAgeIndex = lastIndex;
            }
        }
        return Pair.create(minAgeIndex, maxAgeIndex);
    }

    /**
     * Same lookup as findAuth over distanceList; a null or unknown type gives index 3, the hidden
     * 不限 row.
     */
    public Pair<Integer, String> findDistance(String type) {
        if (type == null) {
            type = EMPTY;
        }
        for (int i = 0; i < distanceList.size(); i++) {
            PickerViewData pickerViewData = distanceList.get(i);
            if (TextUtils.equals(pickerViewData.getType(), type)) {
                return Pair.create(i, pickerViewData.getResultText());
            }
        }
        Integer index = distanceList.size() - 1;
        return Pair.create(index, distanceList.get(distanceList.size() - 1).getResultText());
    }

    /**
     * Null unless the builder enabled showCity.
     */
    public OptionsPickerView<JsonBean> getCityPickerView() {
        return cityPickerView;
    }

    public OptionsPickerView<PickerViewData> getAgePickerView() {
        return agePickerView;
    }

    /**
     * Logs the start event, preselects the given place and hides the keyboard. It then shows the
     * wheel picker only in wheel mode.
     */
    public void showCity(String province, String city){
        // 点击切换地区
        if (AppManager.getInstance().currentActivity() instanceof MainActivity) {
            // 首页切换地址开始
            ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "home_activity_switch_location_start", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
        }

        // Nothing happens, not even the CityPicker dialog, when the city picker was never built.
        if (cityPickerView != null) {
            setSelectCity(province, city);
            SoftKeyboardHelper.hideSoftInput(null, ContextUtil.getActivity(builder.context), null);

            // In dialog mode setSelectCity has already shown the CityPicker dialog, so the wheel
            // picker stays hidden.
            if (showCityDialog){
                return;
            }

            cityPickerView.show();
        }
    }


    /**
     * Preselects the entry that matches type, or the 不限 row, before showing. The picker was built
     * with isRestoreItem(false), so the index is set here on every show.
     */
    public void showCert(String type){
        Pair<Integer, String> certTypePair = findAuth(type);
        if (certTypePair != null) {
            authPickerView.setSelectOptions(certTypePair.first);
        }
        authPickerView.show();
    }


    public void showSimilarity(String type){
        Pair<Integer, String> similarityPair = findSimilarity(type);
        if (similarityPair != null) {
            similarityPickerView.setSelectOptions(similarityPair.first);
        }
        similarityPickerView.show();
    }

    public void showPriorityView(String type){
        Pair<Integer, String> priorityViewPair = findPriorityView(type);
        if (priorityViewPair != null) {
            priorityViewPickerView.setSelectOptions(priorityViewPair.first);
        }
        priorityViewPickerView.show();
    }

    /**
     * Both arguments are unboxed when they are passed to findAgeRange's int parameters.
     */
    public void showAgeRange(Integer minAge, Integer maxAge){
        Pair<Integer, Integer> rangePair = findAgeRange(minAge, maxAge);
        if (rangePair != null) {
            agePickerView.setSelectOptions(rangePair.first, rangePair.second);
        }
        agePickerView.show();
    }

    public void showDistance(String type){
        Pair<Integer, String> distancePair = findDistance(type);
        if (distancePair != null) {
            distancePickerView.setSelectOptions(distancePair.first);
        }
        distancePickerView.show();
    }



    /**
     * In wheel mode, moves the two city wheels to the given province and city, or to index 0 for
     * any part that is not found.
     */
    public void setSelectCity(String province, String city){
        // This branch needs the current activity to be a FragmentActivity, because of the cast.
        if (showCityDialog){
            CityPicker.from((FragmentActivity) AppManager.getInstance().currentActivity())
                    .enableAnimation(true)
                    .setLocatedCity(null)
                    .setOnPickListener(new OnPickListener() {
                        @Override
                        public void onPick(int position, CityInfo data) {
                            ToastUtils.show(String.format("点击的数据：%s，%s", data.getName(), data.getCode()));
                        }

                        @Override
                        public void onCancel() {
                            ToastUtils.show("取消选择");
                        }

                        @Override
                        public void onLocate() {
                            //开始定位，这里模拟一下定位
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                }
                            }, 3000);
                        }
                    })
                    .show();
            // The return keeps dialog mode from also moving the wheel picker.
            return;
        }

        // Before the first successful download there is nothing to select, so this returns without
        // changing the wheels.
        if (cityPickerView == null || proviceList == null) {
            return;
        }
        // City entries are matched with the 市 suffix, so "杭州" becomes "杭州市"; a name that already
        // ends in 市 is kept as it is.
        String cityName = TextUtils.isEmpty(city) ? "" : (city.endsWith("市") ? city : city + "市");
        int optionOne = 0;
        int optionTwo = 0;
        // An unknown province leaves optionOne at 0, so the city is then searched in the first
        // province's row.
        if (!TextUtils.isEmpty(province)) {
            for (int i = 0; i < proviceList.size(); i++) {
                if (proviceList.get(i).getPickerViewText().equals(province)) {
                    optionOne = i;
                    break;
                }
            }
            // Safe to index because cityItems has one row per proviceList entry, and optionOne is
            // either 0 or a found index.
            ArrayList<String> strings = cityItems.get(optionOne);
            for (int i = 0; i < strings.size(); i++) {
                if (cityName.equals(strings.get(i))) {
                    optionTwo = i;
                    break;
                }
            }
        } else {
            // With no province, every row is searched. The break only leaves the inner loop, so
            // the last province that lists the city name wins.
            for (int i = 0; i < cityItems.size(); i++) {
                ArrayList<String> strings = cityItems.get(i);
                for (int j = 0; j < strings.size(); j++) {
                    if (cityName.equals(strings.get(j))) {
                        optionOne = i;
                        optionTwo = j;
                        break;
                    }
                }
            }
        }
        // The second index is only meaningful within the row chosen by the first.
        cityPickerView.setSelectOptions(optionOne, optionTwo);
    }

    /**
     * Replaces any earlier listener. Selections made while it is null are dropped.
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }


    public interface OnHeightWeightSelectListener {

        void onHeightWeightSelect(int heightPosition, int weightPosition, String height, String weight);
    }

    public interface OnProfessionSelectListener {

        void onProfessionSelect(int optionsPosition, String option, List<IPickerViewData> options);
    }

    /**
     * Called from the pickers' select listeners after 保存. The single-column callbacks pass "" for
     * the 不限 row together with the backing list; the age callback uses 0 for a missing limit.
     */
    public interface OnSelectListener {

        void onAgeOptionsSelect(int minPosition, int minAge, int maxPosition, int maxAge);

        void onCityOptionsSelect(int optionsPosition, String province, int secondOptionsPosition, String city);

        void onAuthOptionsSelect(int optionsPosition, String option, List<PickerViewData> list);

        void onSimilarityOptionsSelect(int optionsPosition, String option, List<PickerViewData> list);

        void onDistanceOptionsSelect(int optionsPosition, String option, List<PickerViewData> list);

        void onPriorityViewOptionsSelect(int optionsPosition, String option, List<PickerViewData> list);
    }



    /**
     * Loads provinces and cities, tied to the lifecycle of the context's screen. A success turns
     * them into two parallel lists and replaces the picker data.
     */
    private void initJsonData(Context context, boolean showNear, SimpleCallback<Void, Throwable> callback) {
        // The second argument ties the request to the lifecycle model of the given context, so the
        // result is dropped along with that screen.
        RetrofitClient.get(new ResponseConverter<ShowCityResult>() {}).transformation(CityManager.getCityList(false), RxHelper.lifecycle(BaseWeek8Activity.getLifecycleModel(context)))
        .subscribe(new HttpRxObserver<ShowCityResult>() {
            @Override
            public void onSuccess(ShowCityResult data) {
                ArrayList<JsonBean> options1Items = new ArrayList<>();
                ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

                // A null province list yields empty results, and the size check below then rejects
                // them.
                List<ProvinceTable> provinces = data.getProvinces();
                if (provinces != null) {
                    for (ProvinceTable table : provinces) {
                        ArrayList<String> options2Items_list = new ArrayList<>();
                        JsonBean provinceBean = new JsonBean();
                        provinceBean.setName(table.getName());

                        // 城市集合
                        List<JsonBean.CityBean> cityList = new ArrayList<>();
                        // A province with null cities still gets an empty row, so the indices of
                        // proviceList and cityItems stay in step.
                        if (table.getCities() != null) {
                            for (CityTable city : table.getCities()) {
                                options2Items_list.add(city.getCityName());

                                JsonBean.CityBean cityBean = new JsonBean.CityBean();
                                cityBean.setName(city.getCityName());
                                cityList.add(cityBean);
                            }
                        }

                        // Added in the same pass as the province bean, so row i of options2Items
                        // always belongs to options1Items entry i.
                        options2Items.add(options2Items_list);
                        provinceBean.setCityList(cityList);
                        options1Items.add(provinceBean);

                    }
                }

                // An empty result keeps earlier data, or keeps proviceList null so a later call
                // can retry, and the callback is not run.
                if (options1Items.size() == 0) {
                    return;
                }

                // proviceList gets a new list, but cityItems is refilled in place, so the object
                // held by the field stays the same.
                proviceList = options1Items;
                cityItems.clear();
                cityItems.addAll(options2Items);

                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        });
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, String message);
    }

    /**
     * Collects options; build(context) must be called last, because the constructor immediately
     * creates every picker from these values.
     */
    public static final class Builder {
        /**
         * createAgeOptionsPickerView also corrects values outside 0..100.
         */
        int maxAge = MAX_AGE;
        Context context;

        boolean showCity;
        boolean showNear;

        /**
         * Values outside 0..100 are not rejected here.
         */
        public Builder maxAge(int maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        /**
         * showNear is only passed on to initJsonData; it has no effect unless showCity is true.
         */
        public Builder showCity(boolean showCity, boolean showNear) {
            this.showCity = showCity;
            this.showNear = showNear;
            return this;
        }

        /**
         * Each call builds a new manager with new pickers, all using this context.
         */
        public CustomFilterManager build(Context context) {
            this.context = context;
            return new CustomFilterManager(this);
        }
    }
}
