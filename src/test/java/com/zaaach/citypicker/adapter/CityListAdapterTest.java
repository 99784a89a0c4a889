/*
 * Fills a CityListAdapter with a located city, two hot cities and four cities given out of order,
 * then checks each item's position and section. It also checks the sections' start positions and
 * how CityInfo derives a section letter from pinyin.
 */
package com.zaaach.citypicker.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zaaach.citypicker.model.CityInfo;
import com.zaaach.citypicker.model.HotCityInfo;
import com.zaaach.citypicker.model.LocatedCityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The city list: located city, then hot cities, then every city in pinyin order grouped by first letter. */
@RunWith(RobolectricTestRunner.class)
public class CityListAdapterTest {

    @Test
    public void citiesAreGroupedByTheFirstLetterOfTheirPinyin() {
        CityListAdapter adapter = new CityListAdapter();
        List<CityInfo> all = Arrays.asList(
                new CityInfo("上海", "上海", "shanghai", "101020100"),
                new CityInfo("北京", "北京", "beijing", "101010100"),
                new CityInfo("深圳", "广东", "shenzhen", "101280601"),
                new CityInfo("保定", "河北", "baoding", "101090201"));
        // The cities are passed in the order shanghai, beijing, shenzhen, baoding; setData must
        // sort them by pinyin.
        adapter.setData(new LocatedCityInfo("杭州", "浙江", "101210101"),
                Arrays.asList(new HotCityInfo("北京", "北京", "101010100"), new HotCityInfo("广州", "广东", "101280101")),
                all);

        // Both hot cities share the single item at position 1, and the four cities take positions
        // 3 to 6, for 7 items in all.
        assertEquals(7, adapter.getItemCount());
        assertEquals("杭州", adapter.getItem(0).getName());
        assertEquals("定位城市", adapter.getItem(0).getSection());
        assertEquals("热门城市", adapter.getItem(1).getSection());
        // baoding, beijing | shanghai, shenzhen
        assertEquals(Arrays.asList("保定", "北京", "上海", "深圳"), Arrays.asList(
                adapter.getItem(3).getName(), adapter.getItem(4).getName(),
                adapter.getItem(5).getName(), adapter.getItem(6).getName()));
        // Returns the first position of a letter's group: B starts at baoding (3) and S at
        // shanghai (5). A letter with no city gives -1.
        assertEquals(3, adapter.getSectionPosition("B"));
        assertEquals(5, adapter.getSectionPosition("S"));
        assertEquals(-1, adapter.getSectionPosition("Z"));
        // True only at the first city of a letter: 3 starts B, 4 (beijing) continues it, and 2
        // lies before the city list.
        assertTrue(adapter.isSectionStart(3));
        assertFalse(adapter.isSectionStart(4));
        assertFalse(adapter.isSectionStart(2));
    }

    @Test
    public void aCityWithoutPinyinFallsUnderHash() {
        // An empty pinyin falls under "#".
        assertEquals("#", new CityInfo("未知", null, "", null).getSection());
        // The section is the pinyin's first letter in upper case: "xian" gives "X".
        assertEquals("X", new CityInfo("西安", "陕西", "xian", null).getSection());
    }
}
