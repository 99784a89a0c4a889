/*
 * Shows the full-screen city picker: a RecyclerView fed by CityListAdapter, a side index bar that
 * scrolls to sections, and a search box that filters. Located and hot cities come from arguments,
 * while the full list is loaded from CityManager on an io thread and turned into CityInfo with
 * lower-case pinyin. Every change, whether typed text or newly loaded data, goes through filter,
 * which gives the adapter either all sections or only the matches and toggles the empty view. A
 * pick or a cancel notifies the listener and then closes the dialog.
 */
package com.zaaach.citypicker;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnetec.db.entity.city.CityTable;
import com.github.promeg.pinyinhelper.Pinyin;
import com.zaaach.citypicker.adapter.CityListAdapter;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.databinding.CpDialogCityPickerBinding;
import com.zaaach.citypicker.model.CityInfo;
import com.zaaach.citypicker.model.HotCityInfo;
import com.zaaach.citypicker.model.LocatedCityInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 城市选择弹窗：定位城市、热门城市、全部城市（按拼音分组，右侧索引条跳转），顶部搜索框按名称或拼音过滤
 */
public class CityPickerDialogFragment extends AppCompatDialogFragment {

    private static final String KEY_ANIM = "cp_enable_anim";
    private static final String KEY_LOCATED = "cp_located_city";
    private static final String KEY_HOT = "cp_hot_cities";

    private CpDialogCityPickerBinding mBinding;
    /**
     * Created once per fragment and reused across views; filter replaces its data each time.
     */
    private final CityListAdapter mAdapter = new CityListAdapter();
    /**
     * Master list from the last load. filter only reads it and never changes it.
     */
    private final List<CityInfo> mAllCities = new ArrayList<>();
    private LocatedCityInfo mLocatedCity;
    private List<HotCityInfo> mHotCities;
    private OnPickListener mOnPickListener;
    private Disposable mDisposable;

    static CityPickerDialogFragment newInstance(boolean enableAnim, LocatedCityInfo located, List<HotCityInfo> hotCities) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_ANIM, enableAnim);
        args.putSerializable(KEY_LOCATED, located);
        // Copied into an ArrayList because putSerializable needs a Serializable value; null stays
        // null.
        args.putSerializable(KEY_HOT, hotCities == null ? null : new ArrayList<>(hotCities));
        CityPickerDialogFragment fragment = new CityPickerDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    void setOnPickListener(OnPickListener listener) {
        mOnPickListener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        mLocatedCity = (LocatedCityInfo) args.getSerializable(KEY_LOCATED);
        mHotCities = (List<HotCityInfo>) args.getSerializable(KEY_HOT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = CpDialogCityPickerBinding.inflate(inflater, container, false);
        mBinding.cpCityRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.cpCityRecyclerview.setAdapter(mAdapter);
        // The listener is notified before dismissal, and a null listener still closes the dialog.
        mAdapter.setOnCityClickListener((position, city) -> {
            if (mOnPickListener != null) {
                mOnPickListener.onPick(position, city);
            }
            dismissAllowingStateLoss();
        });
        mBinding.cpSideIndexBar.setOverlayTextView(mBinding.cpOverlay)
                .setOnIndexChangedListener((index, position) -> {
                    // Maps index labels to section titles: "定位" becomes "定位城市", "热门" becomes
                    // "热门城市", and any other label, such as a letter, is used unchanged.
                    String section = "定位".equals(index) ? "定位城市" : "热门".equals(index) ? "热门城市" : index;
                    // A negative position means the adapter has no such section, and the list does
                    // not move. Otherwise, offset 0 puts the section header at the top.
                    int target = mAdapter.getSectionPosition(section);
                    if (target >= 0) {
                        ((LinearLayoutManager) mBinding.cpCityRecyclerview.getLayoutManager()).scrollToPositionWithOffset(target, 0);
                    }
                });
        mBinding.cpSearchView.cpSearchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so text of only spaces counts as no keyword and shows all sections.
                filter(s.toString().trim());
            }
        });
        mBinding.cpSearchView.cpClearAll.setOnClickListener(v -> mBinding.cpSearchView.cpSearchBox.setText(""));
        mBinding.cpSearchView.cpCancel.setOnClickListener(v -> {
            if (mOnPickListener != null) {
                mOnPickListener.onCancel();
            }
            dismissAllowingStateLoss();
        });
        // Fills the located and hot sections at once, before the city list has loaded.
        filter("");
        loadCities();
        return mBinding.getRoot();
    }

    private void loadCities() {
        mDisposable = CityManager.getCityList(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    mAllCities.clear();
                    // Entries without a name are dropped. Pinyin is joined without a separator and
                    // lower-cased, so 北京 becomes "beijing".
                    for (CityTable table : result.getCities()) {
                        String name = table.getCityName();
                        if (!TextUtils.isEmpty(name)) {
                            mAllCities.add(new CityInfo(name, null, Pinyin.toPinyin(name, "").toLowerCase(Locale.ROOT), null));
                        }
                    }
                    // Reapplies the current search text, so a keyword typed during loading also
                    // filters the new data.
                    filter(mBinding.cpSearchView.cpSearchBox.getText().toString().trim());
                }, Throwable::printStackTrace);
    }

    /**
     * 没有关键字时显示全部分组；有关键字时只列出名称或拼音含关键字的城市
     */
    private void filter(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            mAdapter.setData(mLocatedCity, mHotCities, mAllCities);
        } else {
            String lower = keyword.toLowerCase(Locale.ROOT);
            List<CityInfo> matched = new ArrayList<>();
            for (CityInfo city : mAllCities) {
                // The name is matched with the raw keyword and the pinyin with the lower-cased
                // one, so "BeiJ" finds beijing through its pinyin. An abbreviation such as "bj"
                // does not match the full pinyin.
                if (city.getName().contains(keyword) || (city.getPinyin() != null && city.getPinyin().contains(lower))) {
                    matched.add(city);
                }
            }
            // Search results leave out the located and hot sections.
            mAdapter.setData(null, null, matched);
        }
        // The empty view shows when the adapter has no items, for example after a keyword with no
        // matches.
        mBinding.cpEmptyView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Stretches the dialog window to full screen. The animation flag only adds the
            // platform dialog animation.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (requireArguments().getBoolean(KEY_ANIM)) {
                getDialog().getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (mDisposable != null) {
            // Disposing stops a pending load from calling filter, which touches mBinding, after
            // the view is gone.
            mDisposable.dispose();
        }
        super.onDestroyView();
    }
}
