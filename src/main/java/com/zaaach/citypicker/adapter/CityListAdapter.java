/*
 * Builds a flat RecyclerView list from an optional located city, optional hot cities and the
 * remaining cities, the last sorted by lowercase pinyin, and renders each row as a grey section
 * header stacked over the city name. setData fills the single row list mRows that every other
 * method reads. isSectionStart compares a row's section with the previous row's to decide whether
 * the header shows, and getSectionPosition scans for the first row of a section so a caller can
 * jump to it. Clicks reach the optional OnCityClickListener with the row's current binding
 * position.
 */
package com.zaaach.citypicker.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaaach.citypicker.model.CityInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 城市列表：定位城市、热门城市在前，其余城市按拼音排序并按首字母分组；每组第一项显示组名
 */
public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.CityViewHolder> {

    /**
     * Rows in display order (located city, hot cities, then sorted cities); indices here are the
     * positions handed to callers and listeners.
     */
    private final List<CityInfo> mRows = new ArrayList<>();
    private OnCityClickListener mOnCityClickListener;

    public interface OnCityClickListener {
        void onCityClick(int position, CityInfo city);
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        mOnCityClickListener = listener;
    }

    /**
     * @param located 定位城市，可为 null
     * @param hot     热门城市，可为 null
     * @param cities  全部城市（顺序不限）
     */
    public void setData(CityInfo located, List<? extends CityInfo> hot, List<? extends CityInfo> cities) {
        // Clearing first makes each call replace the whole list; passing three nulls leaves it
        // empty, so getItemCount returns 0.
        mRows.clear();
        if (located != null) {
            mRows.add(located);
        }
        if (hot != null) {
            mRows.addAll(hot);
        }
        if (cities != null) {
            // Sorting a copy leaves the caller's list untouched; a city whose pinyin is null
            // compares through pinyinOf and sorts ahead of every city with letters.
            List<CityInfo> sorted = new ArrayList<>(cities);
            // Both keys are lower-cased, so "Beijing" and "beijing" compare equal, and
            // Collections.sort is stable, so such ties keep their input order.
            Collections.sort(sorted, (a, b) -> pinyinOf(a).compareTo(pinyinOf(b)));
            mRows.addAll(sorted);
        }
        notifyDataSetChanged();
    }

    private static String pinyinOf(CityInfo city) {
        String pinyin = city.getPinyin();
        // Locale.ROOT keeps the lowercasing independent of the device language, so the sort order
        // does not change with the user's locale.
        return pinyin == null ? "" : pinyin.toLowerCase(Locale.ROOT);
    }

    public CityInfo getItem(int position) {
        return mRows.get(position);
    }

    /**
     * 该项是否为所在分组的第一项（显示组名）
     */
    public boolean isSectionStart(int position) {
        // Position 0 always starts a section; otherwise the header shows when the section differs
        // from the row before, e.g. sections A, A, B give true, false, true.
        return position == 0 || !TextUtils.equals(mRows.get(position - 1).getSection(), mRows.get(position).getSection());
    }

    /**
     * 分组第一项的位置；没有该分组时为 -1
     */
    public int getSectionPosition(String section) {
        // Returns the earliest row whose section matches, which for a contiguous group is the row
        // showing its header; -1 lets a caller skip scrolling when, say, no city falls under X.
        for (int i = 0; i < mRows.size(); i++) {
            if (TextUtils.equals(mRows.get(i).getSection(), section)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Views are built in code, and density turns dp into pixels, e.g. 16 dp at density 2.0
        // gives 32 px of left padding.
        float density = parent.getResources().getDisplayMetrics().density;
        LinearLayout item = new LinearLayout(parent.getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        // Direct children of a RecyclerView need RecyclerView.LayoutParams; width matches the list
        // and height wraps the two texts.
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView section = new TextView(parent.getContext());
        section.setBackgroundColor(0xFFF4F4F4);
        section.setTextColor(Color.GRAY);
        section.setPadding((int) (16 * density), (int) (4 * density), 0, (int) (4 * density));
        TextView name = new TextView(parent.getContext());
        name.setTextColor(Color.BLACK);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        name.setPadding((int) (16 * density), (int) (12 * density), 0, (int) (12 * density));
        item.addView(section);
        item.addView(name);
        return new CityViewHolder(item, section, name);
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
        CityInfo city = mRows.get(position);
        // Holders are recycled, so the header visibility is set on every bind, both ways, or a
        // reused row would keep an old header.
        holder.section.setVisibility(isSectionStart(position) ? View.VISIBLE : View.GONE);
        holder.section.setText(city.getSection());
        holder.name.setText(city.getName());
        // The position is read at click time rather than captured from the bind, since rows can
        // move after binding; NO_POSITION means the holder is no longer bound and the click is
        // dropped.
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION && mOnCityClickListener != null) {
                mOnCityClickListener.onCityClick(adapterPosition, mRows.get(adapterPosition));
            }
        });
    }

    /**
     * Keeps direct references to the two TextViews so binding needs no view lookup.
     */
    static class CityViewHolder extends RecyclerView.ViewHolder {
        final TextView section;
        final TextView name;

        CityViewHolder(@NonNull View itemView, TextView section, TextView name) {
            super(itemView);
            this.section = section;
            this.name = name;
        }
    }
}
