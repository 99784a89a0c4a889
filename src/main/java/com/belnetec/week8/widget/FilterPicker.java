/*
 * Builds and shows picker views for age, province and city, height and weight, profession and
 * year-month time, and passes each confirmed choice to the matching listener interface. A Builder
 * picks which of the age, city and height/weight pickers the private constructor creates at once;
 * the profession and time pickers exist only after createProfessionPickerView or
 * createTimePickerView has been called. Each show or select method first turns the caller's
 * current text value into a wheel position and then shows the picker. City data loads
 * asynchronously in initJsonData into proviceList and cityItems, which the city picker,
 * setSelectCity and the city callback all index in parallel. Listeners are plain fields read only
 * when a choice is confirmed, so they may be set before or after the pickers are built.
 */
package com.belnetec.week8.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.interfaces.IPickerViewData;
import com.belnetec.baselibrary.entity.JsonBean;
import com.belnetec.baselibrary.entity.PickerViewData;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.city.CityTable;
import com.belnetec.db.entity.city.ProvinceTable;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.callback.SimpleCallback;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.NumberUtil;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 支持;
 * 选择城市
 * 选择年龄
 * 选择时间
 * 选择职业
 * 选择身高体重
 */
public class FilterPicker {

    /**
     * Marker text for "no value": selectAge falls back to it for an empty age, and
     * selectHeightWeight treats a height or weight equal to it as not shown, so that side's picker
     * is skipped.
     */
    public static final String EMPTY = "0";
    /**
     * 最小年龄
     */
    public final static int MIN_AGE = 18;
    /**
     * 最大年龄
     */
    public final static int MAX_AGE = 60;
    /**
     * Kept after construction because showCity later needs builder.context to find the activity
     * whose soft keyboard it hides.
     */
    private Builder builder;
    /**
     * Backing list for the profession picker; selectProfession and the profession callback both
     * index it, so it must stay the same list passed to setPicker.
     */
    private List<IPickerViewData> mProfessionList;


    /**
     * Receives both age and city choices; when null, confirmed selections are silently dropped.
     */
    private OnSelectListener onSelectListener;

    private OnProfessionSelectListener onProfessionSelectListener;

    private OnHeightWeightSelectListener onHeightWeightSelectListener;

    private OnTimeSelectListener onTimeSelectListener;

    /**
     * Stays null unless the Builder asked for the city picker or createCityOptionsPickerView was
     * called, and every city method checks it before use.
     */
    private OptionsPickerView cityOptions;

    private OptionsPickerView<PickerViewData> ageOptions;

    /**
     * Ages from MIN_AGE up to the chosen maximum, one entry per year; position i holds age MIN_AGE
     * + i, so 25 sits at position 7.
     */
    private List<PickerViewData> ageList;

    private OptionsPickerView heightWeightOptions;

    private OptionsPickerView heightOptions;

    private OptionsPickerView weightOptions;

    private OptionsPickerView professionOptions;

    private TimePickerView timePickerView;


    /**
     * 省的数据
     */
    private List<JsonBean> proviceList;
    /**
     * 市的数据
     */
    private ArrayList<ArrayList<String>> cityItems = new ArrayList<>();

    /**
     * Filled once with "150cm" to "200cm" (51 entries), so position i is height 150 + i;
     * selectHeightWeight and the height/weight callback both depend on this order.
     */
    private ArrayList<String> heightData = new ArrayList<>();

    /**
     * Filled once with "30kg" to "90kg" (61 entries), so position i is weight 30 + i, e.g.
     * position 35 is "65kg".
     */
    private ArrayList<String> weightData = new ArrayList<>();

    /**
     * 是否改用城市选择对话框
     */
    public boolean showCityDialog = false;

    /**
     * Only the age, city and height/weight pickers are created here, and each only when its
     * Builder setting asks for it; the rest stay null until created explicitly.
     */
    private FilterPicker(Builder builder) {
        this.builder = builder;
        if (builder.showCity) {
            createCityOptionsPickerView(builder.context, builder.showNear);
        }

        if (builder.showAge) {
            createAgeOptionsPickerView(builder.context, builder.maxAge);
        }

        // The Builder default of -1 means no height or weight picker; 0 builds one combined picker
        // and any positive value builds separate height and weight pickers.
        if (builder.showHeightWeight >= 0) {
            createHeightWeightPickerView(builder.context, builder.showHeightWeight);
        }
    }



    /**
     * 生成年龄选择器，age最小值为最小年龄了解即可
     * @param context 上下文
     * @param maxAge  最大年龄
     */
    public void createAgeOptionsPickerView(Context context, int maxAge) {
        // A maxAge outside 0..100 is replaced by MAX_AGE; a value from 0 to 17 passes the check
        // but yields no entries, since the loop starts at MIN_AGE.
        int min = 0;
        int max = 100;
        if (maxAge < min || maxAge > max) {
            maxAge = MAX_AGE;
        }
        ageList = new ArrayList<>();
        // The upper bound is inclusive: maxAge 60 gives ages 18 through 60, which is 43 entries.
        for (int i = MIN_AGE; i < maxAge + 1; i++) {
            PickerViewData data = new PickerViewData(i, String.valueOf(i), String.valueOf(i));
            ageList.add(data);
        }
        //选项选择器
        ageOptions = new OptionsPickerBuilder(context,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 is the wheel position in ageList; the age is parsed back from
                        // the entry's text so the listener gets a number rather than a position.
                        if (onSelectListener != null) {
                            PickerViewData data = ageList.get(options1);
                            onSelectListener.onAgeOptionsSelect(options1, NumberUtil.parseInt(data.getType()), ageList);
                        }
                    }
                })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                        TextView btnSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                        tvTitle.setText("你的年龄是");
                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData makes the library run the OnOptionsSelectListener
                                // above with the current wheel position, and only then is the
                                // picker dismissed.
                                ageOptions.returnData();
                                ageOptions.dismiss();
                            }
                        });
                    }
                }).setItemVisibleCount(7)
                .setTitleText("城市选择")
                .setTitleSize(16)
                .setTitleColor(ResourceWrap.getColor(context,R.color.text_normal_color))
                .setSubmitText("保存")
                .setSubmitColor(ResourceWrap.getColor(context,R.color.text_color_link))
                .setDividerColor(ResourceWrap.getColor(context,R.color.color_blackb7))
                .setTextColorCenter(ResourceWrap.getColor(context,R.color.text_normal_color))
                .setLineSpacingMultiplier(2.5f)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setContentTextSize(18)
                .setTextColorOut(ResourceWrap.getColor(context,R.color.color_blackb7))
                .setCancelText("")
                .setCancelColor(ResourceWrap.getColor(context,R.color.text_color_link))
                .isRestoreItem(false)
                .isDialog(false)
                .build();
        // Must run after build, since it reads the built picker's dialog state.
        hideNavigation(ageOptions);
        ageOptions.setPicker(ageList);
    }

    /**
     * 设置控制栏隐藏
     *
     * @param pickerView 当前正在显示的pickerView
     */
    public void hideNavigation(BasePickerView pickerView) {
        // When the picker is shown as a dialog, hides the navigation bar and re-applies the
        // immersive flags each time the system UI visibility changes, so the bar hides again after
        // the user brings it back.
        if (pickerView == null) {
            return;
        }
        if (pickerView.isDialog()) {
            final Dialog dialog = pickerView.getDialog();
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            // The listener re-hides the bar on every visibility change rather than once, which
            // keeps it hidden for as long as the dialog is alive.
            dialog.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
                dialog.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
            });
        }

    }

    /**
     * Builds the profession picker from the given list; it must be called before showProfession or
     * selectProfession, which do nothing while professionOptions is null.
     */
    public void createProfessionPickerView(Context context, List<IPickerViewData> professionList) {

        // Kept in a field because the selection callback and selectProfession look up names by
        // wheel position in this exact list.
        this.mProfessionList = professionList;
        //选项选择器
        professionOptions = new OptionsPickerBuilder(context,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        if (onProfessionSelectListener != null) {
                            // Sends the position, the display text at that position and the whole
                            // list, so the caller can map the position back to its own data.
                            onProfessionSelectListener.onProfessionSelect(options1,
                                    mProfessionList.get(options1).getPickerViewText(), mProfessionList);
                        }
                    }
                })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                        TextView btnSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                        tvTitle.setText("选择职业");
                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                professionOptions.returnData();
                                professionOptions.dismiss();
                            }
                        });
                    }
                }).setItemVisibleCount(7)
                .setTitleText("选择职业")
                .setTitleSize(16)
                .setTitleColor(ResourceWrap.getColor(context,R.color.text_normal_color))
                .setSubmitText("保存")
                .setSubmitColor(ResourceWrap.getColor(context,R.color.text_color_link))
                .setDividerColor(ResourceWrap.getColor(context,R.color.color_blackb7))
                .setTextColorCenter(ResourceWrap.getColor(context,R.color.text_normal_color))
                .setLineSpacingMultiplier(2.5f)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setContentTextSize(18)
                .setTextColorOut(ResourceWrap.getColor(context,R.color.color_blackb7))
                .setCancelText("")
                .setCancelColor(ResourceWrap.getColor(context,R.color.text_color_link))
                .isRestoreItem(false)
                .isDialog(false)
                .build();
        // setPicker runs after hideNavigation; the wheel shows mProfessionList in its given order,
        // which is the order position numbers refer to.
        hideNavigation(professionOptions);
        professionOptions.setPicker(mProfessionList);
    }

    /**
     * 生成身高和体重的对话框
     *
     * @param context          当前上下文
     * @param showHeightWeight 0 身高和体重 其他 身高和体重分开显示
     */
    private void createHeightWeightPickerView(Context context, int showHeightWeight) {
        //选项选择器
        //缓存身高和体重数据源
        UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
        if(userModel == null){
            userModel = new UserDetailInfo("");
        }
        int gender = userModel.getGender();
        // Both ranges are inclusive, and their start values (150 and 30) are what turn a wheel
        // position back into a height or weight.
        for (int i = 150; i <= 200; i++) {
            heightData.add(String.format("%scm", i));
        }
        for (int i = 30; i <= 90; i++) {
            weightData.add(String.format("%skg", i));
        }

        // Mode 0 uses one picker with two wheels, height then weight; any other mode builds two
        // single-wheel pickers whose callbacks are told which value they carry.
        if (showHeightWeight == 0) {
            heightWeightOptions = getHeightWeightPickerView(context, 0);
            hideNavigation(heightWeightOptions);
            heightWeightOptions.setNPicker(heightData, weightData, null);
        } else {
            //身高和体重单独显示
            heightOptions = getHeightWeightPickerView(context, 1);
            weightOptions = getHeightWeightPickerView(context, 2);
            hideNavigation(heightOptions);
            heightOptions.setNPicker(heightData, null, null);

            hideNavigation(weightOptions);
            weightOptions.setNPicker(weightData, null, null);
        }
    }

    /**
     * Builds one height/weight picker in the given mode: 0 for the combined two-wheel picker, 1
     * for height alone, 2 for weight alone; the mode also picks the title and which field the save
     * button confirms.
     */
    private OptionsPickerView getHeightWeightPickerView(Context context, int showHeightWeight) {
        return new OptionsPickerBuilder(context,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        if (onHeightWeightSelectListener != null) {
                            // A single-wheel picker always reports its choice in options1, so the
                            // value is moved to the side the mode stands for and the other side is
                            // set to -1.
                            if (showHeightWeight != 0) {
                                //显示身高1 显示体重2
                                options2 = -1;
                                if (showHeightWeight == 2) {
                                    options2 = options1;
                                    options1 = -1;
                                } else if (showHeightWeight != 1) {
                                    options1 = -1;
                                }
                            }

                            // A negative position means that side was not shown, so its text goes
                            // to the listener as null instead of being read from the list.
                            String heightText = options1 >= 0 ? heightData.get(options1) : null;
                            String weightText = options2 >= 0 ? weightData.get(options2) : null;
                            onHeightWeightSelectListener.onHeightWeightSelect(options1, options2, heightText, weightText);
                        }
                    }
                })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                        TextView btnSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                        // A mode other than 0, 1 or 2 leaves the title empty.
                        String title = "";
                        if (showHeightWeight == 0) {
                            title = "你的身高和体重是";
                        } else if (showHeightWeight == 1) {
                            title = "你的身高是";
                        } else if (showHeightWeight == 2) {
                            title = "你的体重是";
                        }
                        tvTitle.setText(title);
                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The matching field is checked against null because this builder
                                // runs before its result is assigned to heightWeightOptions,
                                // heightOptions or weightOptions.
                                if (showHeightWeight == 0 && heightWeightOptions != null) {
                                    heightWeightOptions.returnData();
                                    heightWeightOptions.dismiss();
                                } else if (showHeightWeight == 1 && heightOptions != null) {
                                    heightOptions.returnData();
                                    heightOptions.dismiss();
                                } else if (showHeightWeight == 2 && weightOptions != null) {
                                    weightOptions.returnData();
                                    weightOptions.dismiss();
                                }
                            }
                        });
                    }
                }).setItemVisibleCount(7)
                .setTitleText("你的身高和体重是")
                .setTitleSize(16)
                .setTitleColor(ResourceWrap.getColor(context,R.color.text_normal_color))
                .setSubmitText("保存")
                .setSubmitColor(ResourceWrap.getColor(context,R.color.text_color_link))
                .setDividerColor(ResourceWrap.getColor(context,R.color.color_blackb7))
                .setTextColorCenter(ResourceWrap.getColor(context,R.color.text_normal_color))
                .setLineSpacingMultiplier(2.5f)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setContentTextSize(18)
                .setTextColorOut(ResourceWrap.getColor(context,R.color.color_blackb7))
                .setCancelText("")
                .setCancelColor(ResourceWrap.getColor(context,R.color.text_color_link))
                .isRestoreItem(false)
                .isDialog(false)
                .build();
    }

    /**
     * 创建城市选择器
     *
     * @param context  当前的上下文
     * @param showNear 是否显示我附近那一项的数据
     */
    public void createCityOptionsPickerView(Context context, boolean showNear) {
        // The first call starts an asynchronous load of provinces and cities; the picker below is
        // built at once without data and receives it when the load succeeds.
        if (proviceList == null) {
            initJsonData(context, showNear, new SimpleCallback<Void, Throwable>() {
                @Override
                public void onSuccess(Void data) {

                    // Guards a load that finishes before cityOptions has been assigned; the
                    // setPicker at the end of this method covers that order.
                    if(cityOptions != null){
                        cityOptions.setPicker(proviceList, cityItems);
                    }
                }

                @Override
                public void onError(String error, Throwable throwable) {

                }
            });
        }

        // Every call replaces cityOptions with a new picker, so a picker obtained earlier from
        // getCityOptions will no longer be shown by showCity.
        cityOptions = new OptionsPickerBuilder(context,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String proviceName = "";
                        String cityName = "";

                        // Before any data has loaded, both names stay empty strings while the
                        // positions are still sent to the listener.
                        if (proviceList != null && proviceList.size() > 0) {
                            proviceName = proviceList.get(options1).getPickerViewText();
                        }

                        // cityItems.get(options1) is the city list of the chosen province, because
                        // initJsonData fills proviceList and cityItems in the same order.
                        if (cityItems.size() > 0 && cityItems.get(options1).size() > 0) {
                            cityName = cityItems.get(options1).get(options2);
                        }
                        if (onSelectListener != null) {
                            onSelectListener.onCityOptionsSelect(options1,proviceName,options2,cityName);
                        }
                        // The event is reported only when the current activity is MainActivity,
                        // and carries the server time as formatted text.
                        if (AppManager.getInstance().currentActivity() instanceof MainActivity){
                            ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "home_activity_switch_location_success", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                        }
                    }
                })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                        TextView btnSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                        tvTitle.setText("你的城市是");
                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                cityOptions.returnData();
                                cityOptions.dismiss();
                            }
                        });
                    }
                }).setItemVisibleCount(7)
                .setTitleText("城市选择")
                .setTitleSize(16)
                .setTitleColor(ResourceWrap.getColor(context,R.color.text_normal_color))
                .setSubmitText("保存")
                .setSubmitColor(ResourceWrap.getColor(context,R.color.text_color_link))
                .setDividerColor(ResourceWrap.getColor(context,R.color.color_blackb7))
                .setTextColorCenter(ResourceWrap.getColor(context,R.color.text_normal_color))
                .setLineSpacingMultiplier(2.5f)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setContentTextSize(18)
                .setTextColorOut(ResourceWrap.getColor(context,R.color.color_blackb7))
                .setCancelText("")
                .setCancelColor(ResourceWrap.getColor(context,R.color.text_color_link))
                .isRestoreItem(false)
                .isDialog(false)//是否显示为对话框样式
                .build();
        hideNavigation(cityOptions);
        // When the data was already loaded by an earlier call, it is applied right away instead of
        // waiting for a callback.
        if(proviceList != null) {
            cityOptions.setPicker(proviceList, cityItems);
        }
    }



    /**
     * 时间选择器，只显示年和月
     *
     * @param context   上下文
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public void createTimePickerView(Context context, Date startTime, Date endTime) {
        // Builds a year-and-month picker limited to the range startTime to endTime, first showing
        // the current time; the listener gets the Date and its "yyyy年MM月" text.
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        startDate.setTime(startTime);
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(endTime);

        //时间选择器
        timePickerView = new TimePickerBuilder(context,new com.bigkoo.pickerview.listener.OnTimeSelectListener(){

            @Override
            public void onTimeSelect(Date date, View v) {
                if (onTimeSelectListener != null) {
                    // Example: a choice of March 2024 reaches the listener as "2024年03月", the same
                    // pattern showTime parses.
                    String dateString = DateUtils.formatDate(date, "yyyy年MM月");
                    onTimeSelectListener.onTimeSelect(date,dateString);
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xff24ad9d)
                .setTitleText("选择时间")
                .setTitleSize(16)
                .setTitleColor(ResourceWrap.getColor(context,R.color.text_normal_color))
                .setSubmitText("保存")
                .setSubmitColor(ResourceWrap.getColor(context,R.color.text_color_link))
                .setDividerColor(ResourceWrap.getColor(context,R.color.color_blackb7))
                .setTextColorCenter(ResourceWrap.getColor(context,R.color.text_normal_color))
                .setLineSpacingMultiplier(2.5f)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setContentTextSize(18)
                .setTextColorOut(ResourceWrap.getColor(context,R.color.color_blackb7))
                .setCancelText("")
                .setCancelColor(ResourceWrap.getColor(context,R.color.ps_color_transparent))
                .isDialog(false)
                .build();
        // This picker has no custom save button, so its confirmation goes through the library's
        // own submit control.
        hideNavigation(timePickerView);

    }


    /**
     * Returns null until the city picker has been created.
     */
    public OptionsPickerView<JsonBean> getCityOptions() {
        return cityOptions;
    }

    public OptionsPickerView<PickerViewData> getAgeOptions() {
        return ageOptions;
    }

    /**
     * 显示年龄选择对话框
     *
     * @param age 当前选择的年龄，生成对话框后，默认是选择当前的序号
     */
    public void showAge(String age) {
        // Moves the wheel to the given age before showing it, so the picker opens on the caller's
        // current value.
        if (ageOptions != null) {
            selectAge(age);
            ageOptions.show();
        }
    }

    /**
     * Moves the age wheel to the entry matching the given text; text such as "25岁" has the suffix
     * removed and, once "25" matches, the wheel goes to position 7 (25 - 18).
     */
    public void selectAge(String age) {
        if (ageOptions != null) {
            // Empty input becomes EMPTY, which matches no age in the list, so the wheel falls back
            // to position 0, the youngest age.
            if (!TextUtils.isEmpty(age)) {
                age = age.replace("岁", "");
            } else {
                age = EMPTY;
            }
            int position = 0;
            // Takes the first entry whose type text equals the age; with no match, position stays
            // 0.
            for (int i = 0; i < ageList.size(); i++) {
                PickerViewData data = ageList.get(i);
                if (TextUtils.equals(age, data.getType())) {
                    position = i;
                    break;
                }
            }
            ageOptions.setSelectOptions(position);
        }
    }



    /**
     * 显示城市选择对话框
     *
     * @param province   省份
     * @param city  城市
     * @param isCheckVip 是否检测vip
     */
    public void showCity(String province, String city, boolean isCheckVip) {

        // Reports the start of a location switch only when the current activity is MainActivity,
        // before any permission check, so the event is sent even when the picker is later not
        // shown.
        if (AppManager.getInstance().currentActivity() instanceof MainActivity){
            ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "home_activity_switch_location_start", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
        }

        UserDetailInfo userDetailInfo = ProfileManager.getInstance().getUserModel();
        // The permission check happens only when the caller asks for it and the user profile
        // counts as complete; otherwise the picker opens without it.
        if (isCheckVip && UserUtil.isCompleteInfo(userDetailInfo)){
            Activity activity = AppManager.getInstance().currentActivity();
            // The check needs a current activity that is a BaseWeek8Activity and is not finishing;
            // in any other case it is skipped and the picker still opens.
            if (activity instanceof BaseWeek8Activity){
                if (!activity.isFinishing()){
                    boolean hasPermission = ((Week8ViewModel)((BaseWeek8Activity)activity).getViewModel())
                            .checkPermission(VipHelper.getNeedVipType( null,0));
                    // Without the permission the method returns quietly; any prompt to the user is
                    // up to checkPermission.
                    if(!hasPermission){
                        return;
                    }
                }
            }
        }
        // Without a built city picker nothing is shown, not even the CityPicker dialog, because
        // setSelectCity is only reached inside this block.
        if (cityOptions != null) {
            // Must run before the showCityDialog check: in dialog mode setSelectCity itself opens
            // the CityPicker, and the return below only stops the options picker from showing too.
            setSelectCity(province, city);
            SoftKeyboardHelper.hideSoftInput(null,ContextUtil.getActivity(builder.context),null);
            // The soft keyboard has already been hidden at this point, so it is hidden in both
            // modes.
            if (showCityDialog) return;
            cityOptions.show();
        }
    }

    /**
     * 显示身高体重选择对话框
     *
     * @param height 身高
     * @param weight 体重
     */
    public void showHeightWeight(String height, String weight) {
        // Showing happens inside selectHeightWeight, which picks the picker to show from which
        // values are present.
        selectHeightWeight(height, weight);
    }

    /**
     * 设置身高体重
     *
     * @param height 身高
     * @param weight 体重
     */
    public void selectHeightWeight(String height, String weight) {
        // An empty height is replaced with a default by gender (gender 2 gives "163", any other
        // "180"); EMPTY instead means height is not shown.
        if (TextUtils.isEmpty(height)) {
            UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
            if(userModel == null){
                userModel = new UserDetailInfo("");
            }
            int gender = userModel.getGender();
            height = gender == 2 ? "163" : "180";
        } else if (TextUtils.equals(height, EMPTY)) {
            height = null;
        }

        // Weight follows the same rule: gender 2 defaults to "46", any other to "65", and EMPTY
        // means weight is not shown.
        if (TextUtils.isEmpty(weight)) {
            UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
            if(userModel == null){
                userModel = new UserDetailInfo("");
            }
            int gender = userModel.getGender();
            weight = gender == 2 ? "46" : "65";
        } else if (TextUtils.equals(weight, EMPTY)) {
            weight = null;
        }

        // A value matching no entry leaves its index at 0, the first wheel entry.
        int heightIndex = 0;
        int weightIndex = 0;
        if (height != null) {
            for (int i = 0; i < heightData.size(); i++) {
                // Matching is by prefix against entries such as "180cm", so "180" gives index 30
                // and weight "65" gives index 35; the first entry that starts with the text wins,
                // so "17" matches "170cm".
                if (heightData.get(i).startsWith(height)) {
                    heightIndex = i;
                    break;
                }
            }
        }

        if (weight != null) {
            for (int i = 0; i < weightData.size(); i++) {
                if (weightData.get(i).startsWith(weight)) {
                    weightIndex = i;
                    break;
                }
            }
        }
        //根据身高和体重的位置设置选项
        if (heightWeightOptions != null && height != null && weight != null) {
            // Shown only when both values are present and the combined picker exists; in combined
            // mode a call with one side set to EMPTY shows nothing.
            heightWeightOptions.setSelectOptions(heightIndex, weightIndex);
            heightWeightOptions.show();
        } else if (heightOptions != null && height != null && weight == null) {
            heightOptions.setSelectOptions(heightIndex);
            heightOptions.show();
        } else if (weightOptions != null && height == null && weight != null) {
            weightOptions.setSelectOptions(weightIndex);
            weightOptions.show();
        }
    }

    /**
     * 选中地区
     *
     * @param provinceName 省名称
     * @param cityName  市名称
     */
    public void setSelectCity(String provinceName, String cityName) {
        // In dialog mode the CityPicker library dialog is opened on the current activity and the
        // options picker's selection is left untouched.
        if (showCityDialog) {
            // The cast requires the current activity to be a FragmentActivity.
            CityPicker.from((FragmentActivity) AppManager.getInstance().currentActivity())
                    .enableAnimation(true)
                    .setLocatedCity(null)
                    .setOnPickListener(new OnPickListener() {
                        @Override
                        public void onPick(int position, CityInfo city) {
                            ToastUtils.show(String.format("点击的数据：%s，%s", city.getName(), city.getCode()));
                        }

                        @Override
                        public void onCancel() {
                            ToastUtils.show("取消选择");
                        }

                        @Override
                        public void onLocate() {
                            //定位接口，需要APP自身实现
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                }
                            }, 3000);
                        }
                    })
                    .show();
            return;
        }
        // Before the city data has loaded, the selection cannot be set and the call does nothing.
        if (cityOptions != null && proviceList != null) {
            int options1 = 0;
            int options2 = 0;
            // City names in the list carry the "市" suffix, so it is added when missing: "杭州"
            // becomes "杭州市"; an empty name stays "" and matches only an empty entry.
            if(TextUtils.isEmpty(cityName)){
                cityName = "";
            }else{
                // A name already ending in "市" is used unchanged.
                if(!cityName.endsWith("市")){
                    cityName = cityName + "市";
                }
            }
            // With a province given, it is matched exactly; if none matches, options1 stays 0 and
            // the city is looked up in the first province's list.
            if (!TextUtils.isEmpty(provinceName)) {
                for (int i = 0; i < proviceList.size(); i++) {
                    if (proviceList.get(i).getPickerViewText().equals(provinceName)) {
                        options1 = i;
                        break;
                    }
                }

                // Depends on cityItems having one list per province at the same index as
                // proviceList.
                ArrayList<String> cityArr = cityItems.get(options1);

                for (int i = 0; i < cityArr.size(); i++) {
                    if (cityName.equals(cityArr.get(i))) {
                        options2 = i;
                        break;
                    }
                }
            } else {
                // Without a province, every province's list is searched for the city.
                for (int i = 0; i < cityItems.size(); i++) {
                    ArrayList<String> cityArr = cityItems.get(i);
                    for (int j = 0; j < cityArr.size(); j++) {
                        if (cityName.equals(cityArr.get(j))) {
                            options1 = i;
                            options2 = j;
                            // This break leaves only the inner loop, so the search goes on through
                            // later provinces and the last province holding that city name decides
                            // the selection.
                            break;
                        }
                    }
                }
            }
            // When nothing matches, both positions stay 0 and the wheels show the first province
            // and its first city.
            cityOptions.setSelectOptions(options1, options2);
        }
    }



    /**
     * 显示获取到的职业
     *
     * @param profession 职业名称
     */
    public void showProfession(String profession) {
        // Does nothing until createProfessionPickerView has built the picker.
        if (professionOptions != null) {
            selectProfession(profession);
            professionOptions.show();
        }
    }

    /**
     * 选择职业
     *
     * @param profession 职业名称
     */
    public void selectProfession(String profession) {
        // Finds the first entry whose display text equals the name exactly; a null or unknown name
        // leaves the wheel at position 0.
        if (professionOptions != null) {
            int position = 0;
            for (int i = 0; i < mProfessionList.size(); i++) {
                IPickerViewData data = mProfessionList.get(i);
                if (TextUtils.equals(profession, data.getPickerViewText())) {
                    position = i;
                    break;
                }
            }
            professionOptions.setSelectOptions(position);
        }
    }

    /**
     * 显示时间对话框
     *
     * @param time 时间格式为：yyyy年MM月
     */
    public void showTime(String time) {
        // Does nothing until createTimePickerView has built the picker.
        if (timePickerView != null) {
            String format = "yyyy年MM月";
            // The text must use the "yyyy年MM月" pattern that the time callback produces, e.g.
            // "2024年03月".
            Date date = DateUtils.parseDate(time, format);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            timePickerView.setDate(calendar);
            timePickerView.show();
        }
    }

    /**
     * The same listener receives both age and city choices, so one implementation must handle both
     * callbacks.
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnProfessionSelectListener(OnProfessionSelectListener onProfessionSelectListener) {
        this.onProfessionSelectListener = onProfessionSelectListener;
    }

    public void setOnHeightWeightSelectListener(OnHeightWeightSelectListener onHeightWeightSelectListener) {
        this.onHeightWeightSelectListener = onHeightWeightSelectListener;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener onTimeSelectListener) {
        this.onTimeSelectListener = onTimeSelectListener;
    }

    /**
     * Loads province and city data through the shared HTTP client, tied to the lifecycle of the
     * activity behind context, and replaces proviceList and cityItems when at least one province
     * arrives.
     */
    private void initJsonData(Context context, boolean showNear, SimpleCallback<Void, Throwable> callback) {
        // The showNear argument is not passed on here; the city list request is made with false.
        RetrofitClient.get(new ResponseConverter<ShowCityResult>() {
        })
                .transformation(CityManager.getCityList(false), RxHelper.lifecycle(BaseWeek8Activity.getLifecycleModel(context)))
                .subscribe(new HttpRxObserver<ShowCityResult>() {
                    @Override
                    public void onSuccess(ShowCityResult data) {
                        ArrayList<JsonBean> jsonBeans = new ArrayList<>();
                        ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
                        List<ProvinceTable> provinces = data.getProvinces();
                        // A null province list gives no entries, and the early return below then
                        // leaves the old data in place.
                        if (provinces != null) {
                            //省份数据
                            for (int i = 0; i < provinces.size(); i++) {
                                ProvinceTable province = provinces.get(i);
                                ArrayList<String> cityName = new ArrayList<>();
                                JsonBean jsonBean = new JsonBean();
                                jsonBean.setName(province.getName());
                                //city数据填充
                                List<JsonBean.CityBean> cityItem = new ArrayList<>();
                                List<CityTable> cities = province.getCities();
                                if (cities != null) {
                                    for (CityTable city : cities) {
                                        cityName.add(city.getCityName());
                                        JsonBean.CityBean cityBean = new JsonBean.CityBean();
                                        cityBean.setName(city.getCityName());
                                        cityItem.add(cityBean);
                                    }
                                }


                                // Added in the same loop step as the JsonBean, which keeps
                                // province index i and city list index i describing the same
                                // province.
                                options2Items.add(cityName);
                                jsonBean.setCityList(cityItem);
                                jsonBeans.add(jsonBean);
                            }
                        }
                        // An empty result changes nothing and does not call the callback, so the
                        // picker keeps whatever data it had.
                        if (jsonBeans.size() == 0) return;
                        proviceList = jsonBeans;
                        // cityItems is cleared and refilled in place rather than replaced, so
                        // every holder of that list sees the new cities.
                        cityItems.clear();
                        cityItems.addAll(options2Items);

                        // Runs only after both lists are set, so the callback can pass them to the
                        // picker straight away.
                        if(callback!=null){
                            callback.onSuccess(null);
                        }

                    }

                });
    }

    /**
     * Receives age and city choices; the city positions index proviceList and its city list, and
     * the names are empty strings before data has loaded.
     */
    public interface OnSelectListener {

        /**
         * 选择年龄回调
         *
         * @param pos age位置
         * @param age 选中的年龄
         * @param ageList 年龄数据
         */
        void onAgeOptionsSelect(int pos, int age,List<PickerViewData> ageList);


        /**
         * 城市回调
         *
         * @param opt1 一级城市Position
         * @param opt1Name 省名称
         * @param opt2 二级城市Position
         * @param opt2Name 市名称
         */
        void onCityOptionsSelect(int opt1, String opt1Name, int opt2, String opt2Name);

    }

    /**
     * Receives a confirmed profession with its position in the list that was given to
     * createProfessionPickerView.
     */
    public interface OnProfessionSelectListener {

        /**
         * 选择职业回调
         *
         * @param pos      选中位置
         * @param text     选中的职业名称
         * @param dataList 职业数据
         */
        void onProfessionSelect(int pos, String text, List<IPickerViewData> dataList);
    }

    /**
     * Receives height and weight; in single-value modes the side not shown arrives as position -1
     * with null text.
     */
    public interface OnHeightWeightSelectListener {
        /**
         * 身高体重保存数据
         *
         * @param pos1   身高位置，未显示时为-1
         * @param pos2   体重位置，未显示时为-1
         * @param height 身高文本
         * @param weight 体重文本
         */
        void onHeightWeightSelect(int pos1, int pos2, String height, String weight);
    }

    /**
     * Receives a confirmed year-month choice from the time picker.
     */
    public interface OnTimeSelectListener {

        /**
         * @param date    选中的时间
         * @param timeStr 格式为yyyy年MM月的时间文本
         */
        void onTimeSelect(Date date, String timeStr);

    }

    /**
     * Gathers the settings read by the FilterPicker constructor; build supplies the context and
     * creates the pickers chosen here at once.
     */
    public static final class Builder {
        Context context;

        /**
         * 显示地区
         */
        boolean showCity;

        /**
         * 是否显示我的附近这一项数据
         */
        boolean showNear;

        /**
         * 显示年龄选择器
         */
        boolean showAge;
        /**
         * 是否显示时间选择器
         */
        boolean showTime;

        /**
         * 是否显示身高和体重
         */
        int showHeightWeight = -1;

        /**
         * 年龄最大值
         */
        int maxAge = MAX_AGE;

        /**
         * 是否显示职业
         */
        boolean showProfession;

        /**
         * All pickers are off by default; showHeightWeight starts at -1 and maxAge at MAX_AGE.
         */
        public Builder() {

        }

        /**
         * 年龄 , minAge = 18
         * 最大值，默认是60
         */
        public Builder maxAge(int maxAge) {
            // Values outside 0..100 are later replaced by MAX_AGE in createAgeOptionsPickerView,
            // and the lowest age is always MIN_AGE.
            this.maxAge = maxAge;
            return this;
        }

        /**
         * 是否显示年龄选择器
         */
        public Builder showAge(boolean showAge) {
            this.showAge = showAge;
            return this;
        }

        /**
         * 是否显示时间
         */
        public Builder showTime(boolean showTime) {
            this.showTime = showTime;
            return this;
        }

        /**
         * 是否显示身高和体重
         *
         * @param showHeightWeight -1 不显示 0 身高和体重 1 身高 2 体重
         */
        public Builder showHeightWeight(int showHeightWeight) {
            // Any value of 0 or more builds pickers; 0 is combined, and every positive value
            // builds separate height and weight pickers.
            this.showHeightWeight = showHeightWeight;
            return this;
        }

        /**
         * 是否显示职业选择器
         */
        public Builder showProfession(boolean showProfession) {
            this.showProfession = showProfession;
            return this;
        }


        /**
         * 是否开启城市选择
         *
         * @param showCity     显示城市选择器
         * @param showNearCity 显示我的附近城市选择
         */
        public Builder showCity(boolean showCity, boolean showNearCity) {
            // showNearCity is stored in showNear, which the constructor passes on to
            // createCityOptionsPickerView.
            this.showCity = showCity;
            this.showNear = showNearCity;
            return this;
        }

        /**
         * Stores the context before construction, because the constructor builds its pickers from
         * builder.context straight away.
         */
        public FilterPicker build(Context context) {
            this.context = context;
            return new FilterPicker(this);
        }
    }
}
