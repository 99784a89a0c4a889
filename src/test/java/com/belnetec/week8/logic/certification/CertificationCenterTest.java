package com.belnetec.week8.logic.certification;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.belnetec.week8.R;
import com.belnetec.week8.logic.certification.certificationcenter.CertificationCenterActivity;
import com.belnetec.week8.logic.certification.realpersonauthentication.ui.AvatarAuthenticationActivity;
import com.belnetec.week8.logic.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Real-person certification (issue 11), up to the camera step: a user not yet certified is offered
 * the certification in the certification center, and the offer opens the avatar step.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationCenterTest {

    private SignedIn session;

    @Before
    public void setUp() throws Exception {
        session = SignedIn.start("13700137010", "念念", 2);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void aUserNotCertifiedIsOfferedTheCertificationAndItOpensTheAvatarStep() {
        try (ActivityController<CertificationCenterActivity> center = Robolectric.buildActivity(CertificationCenterActivity.class).setup()) {
            TextView offer = center.get().findViewById(R.id.bt_real_person_certification);
            SignedIn.await("the offer", () -> "立即认证".contentEquals(offer.getText()));
            SignedIn.await("the server's state", () -> {
                offer.performClick();
                return org.robolectric.Shadows.shadowOf(center.get()).peekNextStartedActivity() != null;
            });
            Intent next = org.robolectric.Shadows.shadowOf(center.get()).getNextStartedActivity();
            assertEquals(AvatarAuthenticationActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
