package com.belnetec.week8.logic.mine;

import static com.belnetec.week8.logic.SignedIn.await;
import static com.belnetec.week8.logic.SignedIn.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.baselibrary.entity.ShareData;
import com.belnetec.common.manager.UserManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.paymentlibrary.wxapi.PaymentManager;
import com.belnetec.week8.R;
import com.belnetec.week8.base.MyWebViewActivity;
import com.belnetec.week8.logic.StandInSession;
import com.belnetec.week8.logic.helpcenter.ui.HelpCenterActivity;
import com.belnetec.week8.logic.helpcenter.ui.HelpWebActivity;
import com.belnetec.week8.logic.share.SharePosterActivity;
import com.belnetec.week8.logic.share.ShareVipDialogFragment;
import com.belnetec.week8.logic.share.adapter.ShareBannerAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.king.zxing.util.CodeUtils;
import com.youth.banner.Banner;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The help center, the share poster, about us and business cooperation, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HelpShareAboutTest {

    private StandInSession session;

    @Before
    public void setUp() throws Exception {
        session = StandInSession.signIn("13900139101");
    }

    @After
    public void tearDown() {
        session.close();
    }

    /** The help center lists the server's help entries by type; tapping one opens its page with its id. */
    @Test
    public void helpCenterListsTheServersEntriesAndOpensOne() throws IOException {
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        RecyclerView tabs = help.findViewById(R.id.help_tab_recycler);
        await("the screen", () -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() > 0);
        ViewPager2 pages = help.findViewById(R.id.help_view_pager);
        RecyclerView pager = (RecyclerView) pages.getChildAt(0);
        await("the screen", () -> pager.findViewHolderForAdapterPosition(0) != null);
        RecyclerView entries = (RecyclerView) pager.findViewHolderForAdapterPosition(0).itemView;
        await("the screen", () -> entries.findViewHolderForAdapterPosition(1) != null);
        assertTrue(texts(entries.findViewHolderForAdapterPosition(1).itemView).contains("如何注销账号？"));

        entries.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent page = shadowOf(help).getNextStartedActivity();
        assertEquals(HelpWebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("URL").endsWith("/getHelpDetail"));
        assertEquals(2, page.getBundleExtra("extra_data").getInt(HelpWebActivity.HELP_ID));
        Robolectric.buildActivity(HelpWebActivity.class, page).setup();
        // the page holds the article, which it shows by the id it asks the app for
        assertTrue(new String(get(page.getStringExtra("URL")).getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("<section id=\"help-2\" hidden><h3>如何注销账号？</h3>"));
    }

    /** The share sheet opens the poster screen, whose poster carries the user's own invite data. */
    @Test
    public void sharePosterShowsTheUsersInviteData() throws IOException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShareVipDialogFragment sheet = new ShareVipDialogFragment();
        sheet.show(host.getSupportFragmentManager());
        await("the screen", () -> sheet.getView() != null);
        sheet.getView().findViewById(R.id.cb_share_now).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(SharePosterActivity.class.getName(), started.getComponent().getClassName());

        SharePosterActivity poster = Robolectric.buildActivity(SharePosterActivity.class, started).setup().get();
        Banner<?, ?> banner = poster.findViewById(R.id.share_banner);
        ShareBannerAdapter pages = (ShareBannerAdapter) banner.getAdapter();
        await("the screen", () -> pages.getShareData() != null);
        // one page per poster background; each carries the QR code of the user's own invite link
        assertEquals(2, banner.getRealCount());
        String inviteCode = UserManager.getInstance().getLoginUser().getInviteCode();
        assertTrue(pages.getShareData().getQrcodeUrl().endsWith("invite_code=" + inviteCode));
        assertEquals(UserManager.getInstance().getLoginUser().getNickName(), pages.getShareData().getShareNickName());
        // the background the image loader loads as it comes
        assertEquals("image/png", get(pages.getShareData().getShareBgImagesList().get(0)).getContentType());
    }

    /** The answer at the address; an error when it has none. */
    private static URLConnection get(String url) throws IOException {
        URLConnection answer = new URL(url).openConnection();
        answer.connect();
        return answer;
    }

    /** Saving the poster draws the shown poster with its QR strip and puts it in the gallery; the QR holds the invite link. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void savingThePosterPutsItInTheGallery() throws IOException {
        SharePosterActivity poster = Robolectric.buildActivity(SharePosterActivity.class).setup().get();
        Banner<?, ?> banner = poster.findViewById(R.id.share_banner);
        ShareBannerAdapter pages = (ShareBannerAdapter) banner.getAdapter();
        await("the screen", () -> pages.getShareData() != null
                && pages.getRecyclerView().findViewHolderForAdapterPosition(banner.getCurrentItem()) != null);
        ImageView qr = pages.getRecyclerView().findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.findViewById(R.id.iv_share_qr);
        await("the QR code", () -> qr.getDrawable() != null);
        shadowOf(ApplicationProvider.<Application>getApplicationContext()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        RecyclerView menu = poster.findViewById(R.id.recycler);
        menu.findViewHolderForAdapterPosition(2).itemView.performClick();
        await("the saved poster", () -> ShadowToast.showedToast("已成功保存到相册"));
        // the poster is the gallery's first picture; its QR code reads as the user's invite link
        try (InputStream saved = poster.getContentResolver().openInputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1))) {
            assertEquals(session.server.url() + "oss/static/invite.html?invite_code=" + UserManager.getInstance().getLoginUser().getInviteCode(),
                    CodeUtils.parseQRCode(BitmapFactory.decodeStream(saved)));
        }
    }

    /** A style-2 poster, with its own background and no list of backgrounds, shows its one page in the style-2 layout. */
    @Test
    public void aStyleTwoPosterShowsItsOwnBackground() {
        SharePosterActivity poster = Robolectric.buildActivity(SharePosterActivity.class).setup().get();
        Banner<?, ?> banner = poster.findViewById(R.id.share_banner);
        ShareBannerAdapter pages = (ShareBannerAdapter) banner.getAdapter();
        await("the screen", () -> pages.getShareData() != null);
        JsonObject data = new Gson().toJsonTree(pages.getShareData()).getAsJsonObject();
        data.addProperty("share_style_type", "2");
        data.add("share_bg_images_list", new JsonArray());
        pages.setShareData(new Gson().fromJson(data, ShareData.class));
        await("the style-2 page", () -> pages.getRecyclerView().findViewHolderForAdapterPosition(0) != null
                && pages.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_cover) != null);
        assertEquals(1, banner.getRealCount());
    }

    /** A poster background the server does not have shows the app's error image in its place. */
    @Test
    public void aBackgroundThatFailsToLoadShowsTheErrorImage() {
        SharePosterActivity poster = Robolectric.buildActivity(SharePosterActivity.class).setup().get();
        Banner<?, ?> banner = poster.findViewById(R.id.share_banner);
        ShareBannerAdapter pages = (ShareBannerAdapter) banner.getAdapter();
        await("the screen", () -> pages.getShareData() != null);
        JsonObject data = new Gson().toJsonTree(pages.getShareData()).getAsJsonObject();
        JsonArray backgrounds = new JsonArray();
        backgrounds.add(session.server.url() + "oss/missing.png");
        data.add("share_bg_images_list", backgrounds);
        pages.setShareData(new Gson().fromJson(data, ShareData.class));
        await("the page", () -> pages.getRecyclerView().findViewHolderForAdapterPosition(banner.getCurrentItem()) != null);
        ImageView background = pages.getRecyclerView().findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.findViewById(R.id.poster_image);
        await("the error image", () -> background.getDrawable() != null);
        assertEquals(com.belnetec.devpkg.R.drawable.ksw_md_thumb, shadowOf(background.getDrawable()).getCreatedFromResId());
    }

    /** WeChat reporting a woman's share from the poster gives her the share gift's VIP days, only the first time. */
    @Test
    public void aWomansFirstShareGivesHerVipDaysOnce() {
        ApiManager.selectGender(2).blockingFirst();
        Robolectric.buildActivity(SharePosterActivity.class).setup();
        assertEquals(0, vipExpiry());

        // what WXEntryActivity hands on when WeChat reports the share done
        PaymentManager.onWxShare(null);
        await("the screen", () -> vipExpiry() > 0);
        long expiry = vipExpiry();
        assertEquals(3 * 86400L, expiry - System.currentTimeMillis() / 1000, 60);

        PaymentManager.onWxShare(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(expiry, vipExpiry());
    }

    private static long vipExpiry() {
        return ApiManager.getSelfInfo().blockingFirst().getData().getVipExpireTime();
    }

    /** About us opens the user agreement; business cooperation shows the channel contacts of the app config. */
    @Test
    public void aboutUsAndBusinessCooperationOpenWithTheirContent() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.user_services_agreement).performClick();
        Intent agreement = shadowOf(about).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertTrue(agreement.getStringExtra("URL").endsWith("/userPolicy"));

        BusinessCooperationActivity business = Robolectric.buildActivity(BusinessCooperationActivity.class).setup().get();
        TextView wechat = business.findViewById(R.id.tv_wechat);
        await("the screen", () -> wechat.getText().length() > 0);
        assertEquals("渠道客服微信：kefu_wechat", wechat.getText().toString());
        assertEquals("渠道客服邮箱：kefu@example.com", ((TextView) business.findViewById(R.id.tv_email)).getText().toString());
        // tapping the WeChat contact copies it
        wechat.performClick();
        ClipboardManager clipboard = (ClipboardManager) business.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("kefu_wechat", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
