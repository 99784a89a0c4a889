/*
 * Checks how the stored payment methods drive PaymentConfig. Whatever savePaymentConfig keeps
 * decides both the order getShowPaymentList returns and the method getSelectPaymentMethod reports.
 * A selected status of 1 marks the chosen method, and saving an empty list makes both getters fall
 * back to WeChat then Alipay.
 */
package com.belnetec.paymentlibrary;

import static org.junit.Assert.assertEquals;

import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The payment methods offered: the server's list, with the selected one first; WeChat then Alipay when none is stored. */
@RunWith(RobolectricTestRunner.class)
public class PaymentConfigTest {

    /**
     * Builds an entry with only its key and selected status set; its other fields stay at their
     * defaults.
     */
    private static PaymentConfigInfo method(String key, int selected) {
        PaymentConfigInfo info = new PaymentConfigInfo();
        info.setKey(key);
        info.setSelectedStatus(selected);
        return info;
    }

    private static List<String> keys(List<PaymentConfigInfo> list) {
        List<String> keys = new ArrayList<>();
        for (PaymentConfigInfo info : list) {
            keys.add(info.getKey());
        }
        return keys;
    }

    @Test
    public void theSelectedMethodIsShownFirst() {
        PaymentConfig.savePaymentConfig(Arrays.asList(
                method("card", 0), method(PaymentKey.WECHAT, 0), method(PaymentKey.ALIPAY, 1)));
        // Alipay was saved last but is selected, so it moves to the front while the other two keep
        // their saved order. The selected position is therefore 0.
        assertEquals(Arrays.asList(PaymentKey.ALIPAY, PaymentKey.WECHAT, "card"), keys(PaymentConfig.getShowPaymentList()));
        assertEquals(PaymentKey.ALIPAY, PaymentConfig.getSelectPaymentMethod().getKey());
        assertEquals(0, new PaymentConfig(null).getSelectPosition());
    }

    @Test
    public void withoutAStoredListWeChatIsTheDefault() {
        // An empty saved list counts as having no stored list at all.
        PaymentConfig.savePaymentConfig(new ArrayList<>());
        assertEquals(Arrays.asList(PaymentKey.WECHAT, PaymentKey.ALIPAY), keys(PaymentConfig.getShowPaymentList()));
        assertEquals(PaymentKey.WECHAT, PaymentConfig.getSelectPaymentMethod().getKey());
    }
}
