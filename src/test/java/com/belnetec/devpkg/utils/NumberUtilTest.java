package com.belnetec.devpkg.utils;

import static org.junit.Assert.assertEquals;

import com.belnetec.baselibrary.entity.CheckUpdateBean;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Numbers from the server or from input: malformed text counts as 0. */
@RunWith(RobolectricTestRunner.class)
public class NumberUtilTest {

    @Test
    public void parsing() {
        assertEquals(12, NumberUtil.parseInt(" 12 "));
        assertEquals(0, NumberUtil.parseInt("1.0"));
        // parseInteger also takes numbers that went through a double, as map values from JSON.
        assertEquals(1, NumberUtil.parseInteger("1.0"));
        assertEquals(0, NumberUtil.parseInteger(null));
        assertEquals(0, NumberUtil.parseInteger("abc"));
    }

    @Test
    public void amountsCompareByValue() {
        assertEquals(0, NumberUtil.compare("10.50", "10.5"));
        assertEquals(1, Integer.signum(NumberUtil.compare("100", "99.99")));
        assertEquals(-1, Integer.signum(NumberUtil.compare("abc", "0.01")));
    }

    @Test
    public void jsonMapsReadTheirValues() {
        assertEquals(true, GsonUtils.changeGsonToMap("{\"isChecked\":true}", Object.class).get("isChecked"));
        // a list of maps reads its values as the given bean
        List<Map<String, CheckUpdateBean>> list = GsonUtils.changeGsonToListMaps("[{\"v\":{\"app_code\":\"120\"}}]", CheckUpdateBean.class);
        assertEquals("120", list.get(0).get("v").getAppCode());
        // and so does a map
        Map<String, CheckUpdateBean> map = GsonUtils.changeGsonToMap("{\"v\":{\"app_code\":\"120\"}}", CheckUpdateBean.class);
        assertEquals("120", map.get("v").getAppCode());
    }
}
