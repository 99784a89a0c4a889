package com.belnetec.week8.logic.certification;

import static com.belnetec.week8.logic.SignedIn.await;
import static com.belnetec.week8.logic.SignedIn.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.belnetec.common.manager.CertificationManager;
import com.belnetec.common.repository.UserResourceManager;
import com.belnetec.db.entity.certification.CertificationInfo;
import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.devpkg.ui.scope.ApplicationInstance;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.week8.AppInitManager;
import com.belnetec.week8.ApplicationViewModel;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.SignedIn;
import com.belnetec.week8.logic.certification.certificationcenter.CertificationCenterActivity;
import com.belnetec.week8.logic.certification.dialog.GoddessAuthResultDialogFragment;
import com.belnetec.week8.logic.certification.goddesscertification.CertifiedCompleteInformationFragment;
import com.belnetec.week8.logic.certification.goddesscertification.GoddessCameraActivity;
import com.belnetec.week8.logic.certification.goddesscertification.GoddessCertContainerActivity;
import com.belnetec.week8.logic.certification.goddesscertification.GoddessCertificationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Goddess certification (J24): a woman opens it from the certification center, hands in the photo
 * taken on the camera screen, three photos of her album and her profile, and the server holds the
 * application for review; the reviewer's pass reaches the app, which shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class GoddessCertificationTest {

    /**
     * Reassigned in the test; tearDown stops the server, which every session object shares.
     */
    private SignedIn session;

    @Before
    public void setUp() throws Exception {
        session = SignedIn.start("13700137024", "婉婉", 2);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void aWomanHandsInPhotoAlbumAndProfileAndTheApplicationWaitsForReview() throws Exception {
        // as LaunchEntryActivity starts the app: the IM SDK, and the view model that hears the notices
        Application app = ApplicationProvider.getApplicationContext();
        // Privacy consent, the SDK and the application view model come before the sign-in, so its
        // IM login and the later review notice reach the app.
        AppConfigure.setUserAgreePrivacy(true);
        AppInitManager.initOtherPartySDK(app);
        MVVMUtils.createViewModel(ApplicationInstance.getInstance(), ApplicationViewModel.class, app);
        // The same number signs in again, this time as a returning user, so the IM login runs with
        // the SDK already started.
        session = session.another(session.mobile, "婉婉", 2);
        for (int i = 0; i < 3; i++) { // her album, uploaded earlier from the profile editor
            // type 1 and "photo" mark these uploads as album photos; the album step waits for
            // them.
            first(UserResourceManager.addUserResource(true, null, 1, photo("album" + i), "photo", "normal"));
        }
        CertificationCenterActivity center = Robolectric.buildActivity(CertificationCenterActivity.class).setup().get();
        // Starts the intro page as the certification center does; the intent is taken from the
        // center's started list.
        CertificationCenterActivity.startAuthen(center, null, false, null);
        Intent intro = shadowOf(center).getNextStartedActivity();
        GoddessCertificationActivity goddess = Robolectric.buildActivity(GoddessCertificationActivity.class, intro).setup().get();
        goddess.findViewById(R.id.bt_next).performClick();
        // The intro opens the camera for a result, so the intent is read from the for-result list.
        Intent toCamera = shadowOf(goddess).getNextStartedActivityForResult().intent;

        // Granted before the camera screen is built, so it does not ask for the permission.
        shadowOf(ApplicationProvider.<Application>getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        GoddessCameraActivity camera = Robolectric.buildActivity(GoddessCameraActivity.class, toCamera).setup().get();
        // no camera here: the photo goes up as the screen's camera listener sends a picture taken
        camera.getViewModel().upLoadPic("audit_woman", null, null, false, photo("face"));
        View next = camera.findViewById(R.id.bt_next);
        // The next button becomes visible once the server has accepted the photo.
        await("the photo accepted", () -> next.getVisibility() == View.VISIBLE);
        Intent toSteps = SignedIn.tap(camera, next);

        GoddessCertContainerActivity steps = Robolectric.buildActivity(GoddessCertContainerActivity.class, toSteps).setup().get();
        View albumNext = steps.findViewById(R.id.bt_next);
        // Enabled once the album photos have loaded.
        await("her album", albumNext::isEnabled);
        albumNext.performClick();
        // The profile step is shown once its previous-step button exists.
        await("the profile step", () -> steps.findViewById(R.id.bt_last_step) != null);
        CertifiedCompleteInformationFragment profile = (CertifiedCompleteInformationFragment) steps.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof CertifiedCompleteInformationFragment).findFirst().get();
        List<String> answers = new CopyOnWriteArrayList<>();
        // Records each answer as "tag success", which the waits below match as text.
        profile.getViewModel().dataWarpLiveData.observeForever(w -> answers.add(w.getTag() + " " + w.isSuccess()));

        // Opening the height and weight picker and confirming it with btnSubmit saves its values
        // through updateUserInfo.
        steps.findViewById(R.id.tv_height_weight).performClick(); // her height and weight, as the picker opens
        steps.findViewById(R.id.btnSubmit).performClick();
        await("the height saved", () -> answers.contains("api/updateUserInfo true"));
        steps.findViewById(R.id.bt_last_step).performClick();
        // The application is handed in from the profile step's button, under the
        // auditWomanCertInfo tag.
        await("the application", () -> answers.contains("api/auditWomanCertInfo true"));

        CertificationInfo cert = first(CertificationManager.getCertificationInfoFromNet());
        // A womanCertType of 0 is what this test expects while the application is under review.
        assertEquals(0, cert.getWomanCertType()); // under review
        // The three album photos are the ones seeded at the start.
        assertEquals(3, cert.getGoddessCertInfo().getPhotosList().size());
        assertFalse(cert.getGoddessCertInfo().getWomanImgUrl().isEmpty());

        // the reviewer passes it: the app hears it and the screen shows the result
        assertTrue(session.server.review(session.userId, "woman_cert", true));
        // Waits until the result dialog's view exists in the steps screen or in any of its nested
        // fragments.
        await("the review's result", () -> SignedIn.shown(steps.getSupportFragmentManager(), GoddessAuthResultDialogFragment.class) != null);
    }

    /** A picture written where the app keeps its files, big enough for the upload's size check. */
    private static String photo(String name) throws Exception {
        // Kept in the app's cache dir; the same name overwrites the earlier file.
        File file = new File(ApplicationProvider.<Application>getApplicationContext().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 400x300 image at quality 90 is used as an upload large enough for the app's size
            // check.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }
}
