package com.belnetec.week8.logic.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.common.manager.UserManager;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.ui.scope.ApplicationInstance;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.week8.AppInitManager;
import com.belnetec.week8.ApplicationViewModel;
import com.belnetec.week8.R;
import com.belnetec.week8.base.ContainerActivity;
import com.belnetec.week8.logic.certification.certificationcenter.CertificationCenterActivity;
import com.belnetec.week8.logic.certification.realpersonauthentication.ui.AddCustomerServiceFragment;
import com.belnetec.week8.logic.certification.realpersonauthentication.ui.AvatarAuthenticationActivity;
import com.belnetec.week8.logic.certification.realpersonauthentication.ui.RealPersonAuthActivity;
import com.belnetec.week8.logic.certification.viewmodel.CertificationViewModel;
import com.belnetec.week8.logic.SignedIn;
import com.luck.picture.lib.thread.PictureThreadUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Real-person certification (issue 11), up to the camera step: a user not yet certified is offered
 * the certification in the certification center, and the offer opens the avatar step; a man's
 * handed-in certification is reviewed and the result reaches the app.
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

    /**
     * A woman past the similarity page is on the photo upload page; going back returns to the
     * similarity page (to take the photo again), not to the dialog that ends the certification.
     */
    @Test
    public void backFromThePhotoUploadReturnsToTheSimilarityPage() {
        try (ActivityController<RealPersonAuthActivity> auth = Robolectric.buildActivity(RealPersonAuthActivity.class).setup()) {
            ViewPager2 pages = auth.get().findViewById(R.id.content_layout);
            SignedIn.await("the similarity page", () -> pages.getAdapter() != null && auth.get().findViewById(R.id.bt_next) != null);
            View next = auth.get().findViewById(R.id.bt_next);
            SignedIn.await("the upload page", () -> {
                if (next.isEnabled()) {
                    next.performClick();
                }
                return pages.getCurrentItem() == 1;
            });

            auth.get().getOnBackPressedDispatcher().onBackPressed();
            SignedIn.await("the similarity page again", () -> pages.getCurrentItem() == 0);
            assertTrue(auth.get().getSupportFragmentManager().getFragments().stream()
                    .noneMatch(f -> f instanceof DialogFragment));
        }
    }

    /** The customer service's QR code is saved and the page closed before the copy ends: the result is still told. */
    @Test
    public void savingTheQrCodeIsToldAfterThePageCloses() throws Exception {
        File image = File.createTempFile("qr_code", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        HashMap<String, Object> info = new HashMap<>();
        info.put("wechat", "kefu_wechat");
        info.put("wechat_qr_url", image.getAbsolutePath());
        Bundle arguments = new Bundle();
        arguments.putSerializable(AddCustomerServiceFragment.CUSTOMER_WECHAT_INFO, info);
        AddCustomerServiceFragment qrCode = new AddCustomerServiceFragment();
        qrCode.setArguments(arguments);
        ActivityController<ContainerActivity> page = Robolectric.buildActivity(ContainerActivity.class).setup();
        page.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, qrCode).commitNow();
        ThreadPoolExecutor copies = (ThreadPoolExecutor) PictureThreadUtils.getIoPool();
        long before = copies.getTaskCount();
        qrCode.requireView().findViewById(R.id.iv_customer_service_wechat_qr_code).performClick();
        // the image is ready and its copy starts: the page is closed before the copy ends
        for (int i = 0; i < 500 && copies.getTaskCount() == before; i++) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(10);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        page.pause().stop().destroy();
        SignedIn.await("the result", () -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(page.get().getString(R.string.ps_save_success)));
    }

    /**
     * A man goes from the face step straight to his profile (AvatarSimilarityFragment) and hands it
     * in; the reviewer's pass reaches the app as its IM notice, and the app holds him as a real person.
     */
    @Test
    public void aMansCertificationGoesToReviewAndItsPassReachesTheApp() {
        Application app = ApplicationProvider.getApplicationContext();
        // as LaunchEntryActivity starts the app: the IM SDK, and the view model that hears the notices
        AppConfigure.setUserAgreePrivacy(true);
        AppInitManager.initOtherPartySDK(app);
        MVVMUtils.createViewModel(ApplicationInstance.getInstance(), ApplicationViewModel.class, app);
        SignedIn man = session.another("13700137011", "远山", 1);

        CertificationViewModel cert = new CertificationViewModel(app);
        cert.auditUserCompleted(false);
        SignedIn.await("the profile handed in", () -> cert.dataWarpLiveData.getValue() != null);
        assertTrue(cert.dataWarpLiveData.getValue().equalsTag("api/auditRealEnd") && cert.dataWarpLiveData.getValue().isSuccess());

        assertTrue(session.server.review(man.userId, "real_cert", true));
        SignedIn.await("the review's result", () -> UserManager.getInstance().getLoginUser().getUserType() == 2);
    }
}
