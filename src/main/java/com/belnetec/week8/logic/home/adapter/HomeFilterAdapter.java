/*
 * Shows a row of filter chips (city, distance, priority view, similarity, age, certification) and
 * turns the user's picks into a CustomFilter. Each chip is a PageTitle whose title is the display
 * text and whose extData is the raw filter value. Tapping a chip opens the matching picker in
 * CustomFilterManager. The picker's callback writes the title and value back into the chip,
 * rebinds that item, then hands getCurrentUiFilter() to the subclass's filter(). update() and the
 * set methods load an existing filter into the chips without calling filter(). Subclasses supply
 * the city, the province, the enable check and what filtering does.
 */
package com.belnetec.week8.logic.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.PageTitle;
import com.belnetec.baselibrary.entity.PickerViewData;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemHomeFilterBinding;
import com.belnetec.week8.logic.home.viewmodel.LocationViewModel;
import com.belnetec.week8.widget.CustomFilterManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as its own item click listener, so chip taps arrive in onClick below.
 */
public abstract class HomeFilterAdapter extends MyBaseQuickAdapter<PageTitle<String>, MyDataBindingHolder<PageTitle<String>, ItemHomeFilterBinding>> implements BaseQuickAdapter.OnItemClickListener<PageTitle<String>> {

    /**
     * Chip type ids; every lookup goes through findItem by type rather than by position, because
     * the similarity chip may be missing and the positions then shift.
     */
    public static final int TYPE_CITY = 0;
    public static final int TYPE_DISTANCE = 1;
    public static final int TYPE_PRIORITY_VIEW = 2;
    public static final int TYPE_SIMILARITY = 3;
    public static final int TYPE_AGE_RANG = 4;
    public static final int TYPE_AUTH = 5;

    /**
     * Built once in the constructor. It opens the pickers and also maps stored values back to
     * display titles in the set methods.
     */
    private CustomFilterManager mFilterManager;

    /**
     * Baseline that getCurrentUiFilter compares against to mark a filter as default; created
     * lazily there and replaced by reset().
     */
    private CustomFilter defaultFilter;

    /**
     * Only the city chip gets an icon resource; the other chips show just text, with their
     * subtitle as the hint.
     */
    public HomeFilterAdapter(Context context, int mode) {
        List<PageTitle<String>> list = new ArrayList<>();
        list.add(new PageTitle<String>().type(TYPE_CITY).titleRes(R.drawable.home_filter_item_city, 0).subTitle("城市"));
        list.add(new PageTitle<String>().type(TYPE_DISTANCE).subTitle("距离"));
        list.add(new PageTitle<String>().type(TYPE_PRIORITY_VIEW).subTitle("优先查看"));
        // mode 2 has no similarity filter
        if (mode != 2) {
            list.add(new PageTitle<String>().type(TYPE_SIMILARITY).subTitle("相似度"));
        }
        list.add(new PageTitle<String>().type(TYPE_AGE_RANG).subTitle("年龄"));
        list.add(new PageTitle<String>().type(TYPE_AUTH).subTitle("认证状态"));
        setList(list);
        mFilterManager = new CustomFilterManager.Builder()
                .showCity(true, false)
                .build(context);
        // Each callback finds its chip, stores the picked display title and value, rebinds the row
        // and runs filter() with a filter rebuilt from all chips; a missing chip makes the
        // callback do nothing.
        mFilterManager.setOnSelectListener(new CustomFilterManager.OnSelectListener() {
            @Override
            public void onAuthOptionsSelect(int position, String title, List<PickerViewData> data) {
                // The picked option's type is the value the filter uses; the title is only what
                // the chip displays.
                String certFilter = data.get(position).getType();
                Pair<Integer, PageTitle<String>> pair = findItem(TYPE_AUTH);
                if (pair != null) {
                    PageTitle<String> pageTitle = pair.second;
                    pageTitle.setTitle(title);
                    pageTitle.extData(certFilter);
                    setDataTo(pair.first, pageTitle);
                    filter(getCurrentUiFilter());
                }
            }

            @Override
            public void onSimilarityOptionsSelect(int position, String title, List<PickerViewData> data) {
                String matchFilter = data.get(position).getType();
                Pair<Integer, PageTitle<String>> pair = findItem(TYPE_SIMILARITY);
                if (pair != null) {
                    PageTitle<String> pageTitle = pair.second;
                    pageTitle.setTitle(title);
                    pageTitle.extData(matchFilter);
                    setDataTo(pair.first, pageTitle);
                    filter(getCurrentUiFilter());
                }
            }

            @Override
            public void onPriorityViewOptionsSelect(int position, String title, List<PickerViewData> data) {
                String firstLookOrder = data.get(position).getType();
                Pair<Integer, PageTitle<String>> pair = findItem(TYPE_PRIORITY_VIEW);
                if (pair != null) {
                    PageTitle<String> pageTitle = pair.second;
                    pageTitle.setTitle(title);
                    pageTitle.extData(firstLookOrder);
                    setDataTo(pair.first, pageTitle);
                    filter(getCurrentUiFilter());
                }
            }

            @Override
            public void onAgeOptionsSelect(int minIndex, int minAge, int maxIndex, int maxAge) {
                Pair<Integer, PageTitle<String>> pair = findItem(TYPE_AGE_RANG);
                if (pair != null) {
                    PageTitle<String> pageTitle = pair.second;
                    // A zero bound clears the age chip. Otherwise, for example, min 20 and max 30
                    // give the title "20～30岁" and the stored value "20,30".
                    if (minAge == 0 || maxAge == 0) {
                        pageTitle.setTitle("");
                        pageTitle.extData(null);
                    } else {
                        pageTitle.setTitle(String.format("%1$s～%2$s岁", minAge, maxAge));
                        pageTitle.extData(String.format("%1$s,%2$s", minAge, maxAge));
                    }
                    setDataTo(pair.first, pageTitle);
                    filter(getCurrentUiFilter());
                }
            }

            @Override
            public void onDistanceOptionsSelect(int position, String title, List<PickerViewData> data) {
                String distance = data.get(position).getType();
                Pair<Integer, PageTitle<String>> pair = findItem(TYPE_DISTANCE);
                if (pair != null) {
                    PageTitle<String> pageTitle = pair.second;
                    pageTitle.setTitle(title);
                    pageTitle.extData(distance);
                    setDataTo(pair.first, pageTitle);
                    filter(getCurrentUiFilter());
                }
            }

            @Override
            public void onCityOptionsSelect(int optionsPosition, String province, int secondOptionsPosition, String city) {
                Pair<Integer, PageTitle<String>> pair = findItem(TYPE_CITY);
                if (pair != null) {
                    PageTitle<String> pageTitle = pair.second;
                    pageTitle.setTitle(city);
                    // The city name becomes the value and the province goes into the tag, which
                    // getCurrentUiFilter reads back as the filter's province.
                    pageTitle.extData(city).tag(province);
                    setDataTo(pair.first, pageTitle);
                    filter(getCurrentUiFilter());
                }
            }
        });
        setOnItemClickListener(this);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Item change animations are switched off for the attached list, since every selection
        // rebinds a chip in place.
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
    }

    @Override
    @NonNull
    protected MyDataBindingHolder<PageTitle<String>, ItemHomeFilterBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_home_filter, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull MyDataBindingHolder<PageTitle<String>, ItemHomeFilterBinding> holder, int position, @Nullable PageTitle<String> item) {
        ItemHomeFilterBinding binding = holder.getDataBinding();
        if (item.getTitleNormalRes() != null) {
            binding.icon.setImageResource(item.getTitleNormalRes());
            binding.icon.setVisibility(View.VISIBLE);
        } else {
            binding.icon.setVisibility(View.GONE);
        }
        binding.text.setText(item.getTitle());
        if (TextUtils.isEmpty(item.getTitle())) {
            binding.text.setHint(item.getSubTitle());
        } else {
            binding.text.setHint("");
        }
    }

    /**
     * A null filter resets every chip to its empty state. Unlike the picker callbacks, this does
     * not call filter().
     */
    public void update(CustomFilter filter) {
        setAuth(filter != null ? filter.getCertFilter() : "");
        setSimilarity(filter != null ? filter.getMatchFilter() : "");
        setPriorityView(filter != null ? filter.getFirstOrderArray() : null);
        setAge(filter != null ? filter.getAgeFilter() : "");
        setDistance(filter != null ? filter.getDistanceFilter() : "");
        setCity(filter != null ? filter.getCityFilter() : "");
    }

    /**
     * An auth value the manager cannot find leaves the title empty but still stores the raw value.
     */
    public void setAuth(String auth) {
        Pair<Integer, PageTitle<String>> dataPair = findItem(TYPE_AUTH);
        if (dataPair != null) {
            Pair<Integer, String> pair = mFilterManager.findAuth(auth);
            PageTitle<String> pageTitle = dataPair.second;
            pageTitle.setTitle(pair != null ? pair.second : "");
            pageTitle.extData(auth);
            setDataTo(dataPair.first, pageTitle);
        }
    }

    public void setSimilarity(String similarity) {
        Pair<Integer, PageTitle<String>> dataPair = findItem(TYPE_SIMILARITY);
        if (dataPair != null) {
            Pair<Integer, String> pair = mFilterManager.findSimilarity(similarity);
            PageTitle<String> pageTitle = dataPair.second;
            pageTitle.setTitle(pair != null ? pair.second : "");
            pageTitle.extData(similarity);
            setDataTo(dataPair.first, pageTitle);
        }
    }

    /**
     * Only the first element of the array is used; a null or empty array clears the chip.
     */
    public void setPriorityView(String[] priorityView) {
        String firstLookOrder = priorityView != null && priorityView.length != 0 ? priorityView[0] : null;
        Pair<Integer, PageTitle<String>> dataPair = findItem(TYPE_PRIORITY_VIEW);
        if (dataPair != null) {
            Pair<Integer, String> pair = mFilterManager.findPriorityView(firstLookOrder);
            PageTitle<String> pageTitle = dataPair.second;
            pageTitle.setTitle(pair != null ? pair.second : "");
            pageTitle.extData(firstLookOrder);
            setDataTo(dataPair.first, pageTitle);
        }
    }

    /**
     * Needs a comma to parse. Bounds are clamped to 18 and 60, so "15,70" becomes 18 and 60 and
     * shows "18～60岁" with value "18,60". Input without a comma clears the chip.
     */
    public void setAge(String ageRange) {
        Pair<Integer, PageTitle<String>> dataPair = findItem(TYPE_AGE_RANG);
        if (dataPair != null) {
            Pair<Integer, Integer> age = null;
            if (!TextUtils.isEmpty(ageRange) && ageRange.contains(",")) {
                String[] ages = ageRange.split(",");
                int minAge = Math.max(NumberUtil.parseInteger(ages[0]), 18);
                int maxAge = Math.min(NumberUtil.parseInteger(ages[1]), 60);
                age = Pair.create(minAge, maxAge);
            }
            PageTitle<String> pageTitle = dataPair.second;
            if (age != null) {
                pageTitle.setTitle(String.format("%1$s～%2$s岁", age.first, age.second));
                pageTitle.extData(String.format("%1$s,%2$s", age.first, age.second));
            } else {
                pageTitle.setTitle("");
                pageTitle.extData(null);
            }
            setDataTo(dataPair.first, pageTitle);
        }
    }

    /**
     * Keeps the part after the first comma when there is one, so "0,5" becomes "5", while "5"
     * stays "5". Empty input is stored as null.
     */
    public void setDistance(String distance) {
        Pair<Integer, PageTitle<String>> dataPair = findItem(TYPE_DISTANCE);
        if (dataPair != null) {
            String finalDistance = TextUtils.isEmpty(distance) ? null : distance;
            if (!TextUtils.isEmpty(distance)) {
                String[] split = distance.split(",");
                if (split.length >= 2) {
                    finalDistance = split[1];
                } else if (split.length == 1) {
                    finalDistance = split[0];
                }
            }
            Pair<Integer, String> pair = mFilterManager.findDistance(finalDistance);
            PageTitle<String> pageTitle = dataPair.second;
            pageTitle.setTitle(pair != null ? pair.second : "");
            pageTitle.extData(finalDistance);
            setDataTo(dataPair.first, pageTitle);
        }
    }

    /**
     * An empty filter leaves both title and value as "", not null.
     */
    public void setCity(String cityFilter) {
        Pair<Integer, PageTitle<String>> dataPair = findItem(TYPE_CITY);
        if (dataPair != null) {
            Pair<String, String> pair = null;
            if (!TextUtils.isEmpty(cityFilter)) {
                // Only the first comma-separated part is kept as the city. The province is left
                // empty here, so the tag is cleared below.
                String[] cityCode = cityFilter.split(",");
                if (cityCode.length > 0) {
                    pair = Pair.create("", cityCode[0]);
                }
            }
            PageTitle<String> pageTitle = dataPair.second;
            pageTitle.setTitle(pair != null ? pair.second : "");
            pageTitle.extData(pair != null ? pair.second : "");
            pageTitle.tag(null);
            setDataTo(dataPair.first, pageTitle);
        }
    }

    /**
     * Linear scan that returns the first item of the given type, with its index for setDataTo.
     * Returns null when no chip has that type, such as similarity in mode 2.
     */
    public Pair<Integer, PageTitle<String>> findItem(int type) {
        Pair<Integer, PageTitle<String>> dataPair = null;
        for (int i = 0; i < getData().size(); i++) {
            PageTitle<String> data = getItemFormPosition(i);
            Integer itemType = data != null ? data.getType() : null;
            if (itemType != null && itemType == type) {
                dataPair = Pair.create(i, data);
                break;
            }
        }
        return dataPair;
    }

    /**
     * Called after each picker selection with the filter rebuilt from every chip.
     */
    public abstract void filter(CustomFilter filter);

    @Override
    public void onClick(@NonNull BaseQuickAdapter<PageTitle<String>, ?> adapter, @NonNull View view, int position) {

        PageTitle<String> data = getItemFormPosition(position);
        if (data == null || data.getType() == null) {
            return;
        }
        String extData;
        switch (data.getType()) {
            case TYPE_CITY:
                if (!checkEnableFilter()) {
                    return;
                }
                mFilterManager.showCity("", data.getExtData());
                break;
            case TYPE_DISTANCE:
                if (!checkEnableFilter()) {
                    return;
                }
                mFilterManager.showDistance(data.getExtData());
                break;
            case TYPE_PRIORITY_VIEW:
                if (!checkEnableFilter()) {
                    return;
                }
                mFilterManager.showPriorityView(data.getExtData());
                break;
            case TYPE_SIMILARITY:
                if (!checkEnableFilter()) {
                    return;
                }
                mFilterManager.showSimilarity(data.getExtData());
                break;
            case TYPE_AGE_RANG:
                if (!checkEnableFilter()) {
                    return;
                }
                extData = data.getExtData();
                // Empty opens the picker with 0,0. "20,30" opens it with 20 and 30, and a single
                // number n opens it with 0 and n.
                if (TextUtils.isEmpty(extData)) {
                    mFilterManager.showAgeRange(0,0);
                } else {
                    String[] split = extData.split(",");
                    if (split.length >= 2) {
                        mFilterManager.showAgeRange(NumberUtil.parseInteger(split[0]), NumberUtil.parseInteger(split[1]));
                    } else if (split.length == 1) {
                        mFilterManager.showAgeRange(0, NumberUtil.parseInteger(split[0]));
                    } else {
                        mFilterManager.showAgeRange(0, NumberUtil.parseInteger(extData));
                    }
                }
                break;
            case TYPE_AUTH:
                if (!checkEnableFilter()) {
                    return;
                }
                mFilterManager.showCert(data.getExtData());
                break;
        }
    }

    /**
     * Rebuilds the baseline with the third argument true and loads it into the chips without
     * calling filter().
     */
    public void reset() {
        defaultFilter = LocationViewModel.createDefaultFilter(getProvince(), getCityName(), true);
        update(defaultFilter);
    }

    /**
     * The baseline's province and city are refreshed from the subclass on every call, so the
     * default check follows the current location.
     */
    public CustomFilter getCurrentUiFilter() {
        if (defaultFilter == null) {
            defaultFilter = LocationViewModel.createDefaultFilter(getProvince(), getCityName(), false);
        }
        defaultFilter.setProvince(getProvince());
        defaultFilter.setCityFilter(getCityName());
        // The chips have no first-look or online filter and leave them unset in the new filter,
        // so the default is compared with them unset too.
        defaultFilter.setFirstLookFilter(null);
        defaultFilter.setOnlineFilter(null);
        CustomFilter filter = new CustomFilter();
        filter.from = "HomeFilterAdapter";
        Pair<Integer, PageTitle<String>> certPair = findItem(TYPE_AUTH);
        // Without an auth chip the cert filter falls back to "0", while the other missing chips
        // fall back to "".
        filter.setCertFilter(certPair != null ? certPair.second.getExtData() : "0");

        Pair<Integer, PageTitle<String>> similarityPair = findItem(TYPE_SIMILARITY);
        filter.setMatchFilter(similarityPair != null ? similarityPair.second.getExtData() : "");

        Pair<Integer, PageTitle<String>> priorityViewPair = findItem(TYPE_PRIORITY_VIEW);
        filter.setFirstLookOrder(priorityViewPair != null ? priorityViewPair.second.getExtData() : "");

        Pair<Integer, PageTitle<String>> agePair = findItem(TYPE_AGE_RANG);
        Pair<Integer,Integer> ageRange = null;
        if (agePair != null) {
            String extData = agePair.second.getExtData();
            if (!TextUtils.isEmpty(extData)) {
                String[] split = extData.split(",");
                if (split.length >= 2) {
                    ageRange = Pair.create(NumberUtil.parseInteger(split[0]), NumberUtil.parseInteger(split[1]));
                }
            }
        }

        // An age range is kept only when both parts parse and the upper bound is non-zero;
        // otherwise the age filter is "".
        if (ageRange != null && ageRange.second != 0) {
            filter.setAgeFilter(String.format("%1$s,%2$s", ageRange.first, ageRange.second));
        } else {
            filter.setAgeFilter("");
        }

        Pair<Integer, PageTitle<String>> distancePair = findItem(TYPE_DISTANCE);
        if (distancePair != null && !TextUtils.isEmpty(distancePair.second.getExtData())) {
            filter.setDistanceFilter(distancePair.second.getExtData());
        } else {
            filter.setDistanceFilter("");
        }

        Pair<Integer, PageTitle<String>> cityPair = findItem(TYPE_CITY);
        // After setCity the tag is null, so the province here is "" until a city is picked in the
        // picker. Without a city chip the province stays unset.
        if (cityPair != null) {
            filter.setCityFilter(cityPair.second.getExtData());
            Object tag = cityPair.second.getTag();
            filter.setProvince(tag != null ? String.valueOf(tag) : "");
        } else {
            filter.setCityFilter("");
        }
        // This comparison runs after every field of the new filter is set.
        filter.setDefault(filter.equalsValue(defaultFilter));
        return filter;
    }

    /**
     * Gate every chip tap passes through before its picker opens.
     */
    public abstract boolean checkEnableFilter();

    /**
     * Read into the baseline and into reset().
     */
    public abstract String getCityName();

    /**
     * Read into the baseline and into reset().
     */
    public abstract String getProvince();
}
