/*
 * Exercises the payment database through its three DAOs. An order summary, its detail and its
 * payment info are inserted under order id 42, read back and updated. The order is then removed by
 * deleting the summary alone, and the final asserts show that the detail and payment rows are gone
 * with it.
 */
package com.belnetec.paymentlibrary.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Date;

/** The payment database: an order, its products and its payment state are kept together. */
@RunWith(RobolectricTestRunner.class)
public class PaymentDatabaseTest {

    private PaymentDatabase db;

    @Before
    public void openAndEmpty() {
        db = PaymentDatabase.getInstance(ApplicationProvider.getApplicationContext());
        // Emptying the order summaries before each test keeps id 42 from colliding with rows left
        // by another test.
        db.orderSummaryDao().deleteAll();
    }

    @Test
    public void placedOrderIsFoundByOrderIdWithItsPaymentAndGoesAsAWhole() {
        // A fixed instant makes the date comparison exact after the round trip through storage.
        Date now = new Date(1_700_000_000_000L);
        OrderSummary order = new OrderSummary();
        order.setOrderId(42);
        order.setOrderNo("NO42");
        order.setUserId("100");
        order.setCreateTime(now);
        db.orderSummaryDao().insert(order);
        OrderDetail detail = new OrderDetail();
        detail.setOrderId(42);
        detail.setProductName("vip month");
        detail.setQuantity(1);
        db.orderDetailDao().insert(Collections.singletonList(detail));
        PaymentInfo payment = new PaymentInfo();
        // The payment row's id is the order id. That is how getPaymentInfo(42) finds it and how
        // deleting order 42 reaches it.
        payment.setId(42);
        payment.setOrderNo("NO42");
        payment.setPayPlatform(2);
        db.paymentInfoDao().insert(payment);

        assertEquals(now, db.orderSummaryDao().getPaymentOrder(42).getCreateTime());
        PaymentInfo stored = db.paymentInfoDao().getPaymentInfo(42);
        // The status and verify flag are changed on the loaded copy and written back with update;
        // the reads after it come from storage, not from this object.
        stored.setPaymentStatus(1);
        stored.setVerifyStatus(true);
        db.paymentInfoDao().update(stored);
        assertEquals(1, db.paymentInfoDao().getPaymentInfo(42).getPaymentStatus());
        assertTrue(db.paymentInfoDao().findAll().get(0).isVerifyStatus());

        // Only the summary is deleted. The null payment and the empty detail list show that the
        // linked rows went with it.
        db.orderSummaryDao().delete(db.orderSummaryDao().getPaymentOrder(42));
        assertNull(db.paymentInfoDao().getPaymentInfo(42));
        assertTrue(db.orderDetailDao().findAll().isEmpty());
    }
}
