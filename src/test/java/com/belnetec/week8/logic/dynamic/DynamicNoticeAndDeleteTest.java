/*
 * Runs three flows for one signed-in user against the test server. A like from a second account
 * must show on the notices screen reached through the dynamics tab's bell. A tap on a liked
 * picture dynamic's cover must open the preview under the owner's name. A dynamic deleted through
 * My dynamics' more menu and its confirmation must vanish from both the list and the server.
 * Accounts are switched with app.another, so the liker acts between two sign-ins of the owner. The
 * helpers publish a text-only dynamic and return its id, find a view in whichever dialog fragment
 * the screen shows, and find a menu row by its text.
 */
package com.belnetec.week8.logic.dynamic;

import static com.belnetec.week8.logic.SignedIn.await;
import static com.belnetec.week8.logic.SignedIn.first;
import static com.belnetec.week8.logic.SignedIn.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.entity.AddDynamicBean;
import com.belnetec.common.repository.DynamicServerManager;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.SignedIn;
import com.belnetec.week8.logic.dynamic.adapter.DynamicAdapter;
import com.belnetec.week8.logic.dynamic.ui.DynamicNotificationActivity;
import com.belnetec.week8.logic.dynamic.ui.MyDynamicActivity;
import com.belnetec.week8.logic.main.MainActivity;
import com.belnetec.week8.logic.picture.PictureDynamicPreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Likes on my dynamics (the bell of the dynamics tab opens the like notices: who liked which of
 * my dynamics), and deleting my own dynamic from My dynamics through its menu and the confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicNoticeAndDeleteTest {

    /**
     * Started before each test and stopped after; its mobile field lets a test sign the owner back
     * in after acting as another account.
     */
    private SignedIn app;

    @Before
    public void setUp() throws Exception {
        app = SignedIn.start("13600136181", "阿亮", 1);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aLikeOnMyDynamicShowsInTheLikeNotices() {
        // Published while signed in as the owner, so the like below lands on his newest dynamic.
        String id = publish("周末去爬山");
        app.another("13600136182", "小雨", 2); // she likes it, then he is back
        // This call runs as the second account; the owner is signed back in before any screen
        // loads, so the notices read are his.
        first(DynamicServerManager.likeDynamic(id));
        app.another(app.mobile, "阿亮", 1);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The bell only exists once the dynamics tab has been selected, hence the await that
        // follows.
        main.findViewById(R.id.dynamic_tab_item).performClick();
        await("the screen", () -> main.findViewById(R.id.iv_notify) != null);
        main.findViewById(R.id.iv_notify).performClick();
        // The bell starts an activity, so the test takes the started intent from the Robolectric
        // shadow and builds that activity itself.
        await("the screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DynamicNotificationActivity.class.getName(), intent.getComponent().getClassName());
        // The decor view is searched so that list rows are found once they are bound.
        View notices = Robolectric.buildActivity(DynamicNotificationActivity.class, intent).setup().get().getWindow().getDecorView();
        await("the screen", () -> notices.findViewById(R.id.tv_like) != null);
        // With exactly one like, the first nickname, like text and description views all belong to
        // that one notice row.
        assertEquals("小雨", ((TextView) notices.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("点赞了你的动态", ((TextView) notices.findViewById(R.id.tv_like)).getText().toString());
        assertEquals("周末去爬山", ((TextView) notices.findViewById(R.id.tv_description)).getText().toString());
    }

    @Test
    public void thePictureOfALikedDynamicOpensWithMeAsItsAuthor() {
        AddDynamicBean post = new AddDynamicBean();
        // The photos field is a JSON array holding one path, so this dynamic carries a picture and
        // its notice shows a cover.
        post.setPhotos("[\"oss/static/avatar_man_1.png\"]");
        first(DynamicServerManager.addDynamic(post));
        // Index 0 of my list is taken as the dynamic just added, since addDynamic's own answer is
        // not used for the id.
        String id = first(DynamicServerManager.getMyDynamicList(1, 20)).getData().getList().get(0).getId();
        app.another("13600136182", "小雨", 2); // she likes it, then he is back
        first(DynamicServerManager.likeDynamic(id));
        app.another(app.mobile, "阿亮", 1);

        DynamicNotificationActivity notices = Robolectric.buildActivity(DynamicNotificationActivity.class).setup().get();
        // layOut runs on every check so the rows get bound; the cover must also be visible,
        // because a hidden cover would not stand for a shown picture.
        await("the picture", () -> SignedIn.layOut(notices).findViewById(R.id.iv_cover) != null
                && notices.findViewById(R.id.iv_cover).getVisibility() == View.VISIBLE);
        notices.findViewById(R.id.iv_cover).performClick();
        await("the preview", () -> shadowOf(notices).peekNextStartedActivity() != null);
        Intent intent = shadowOf(notices).getNextStartedActivity();
        assertEquals(PictureDynamicPreviewActivity.class.getName(), intent.getComponent().getClassName());
        PictureDynamicPreviewActivity preview = Robolectric.buildActivity(PictureDynamicPreviewActivity.class, intent).setup().get();
        // the dynamic is his: the preview names him, not her who liked it
        assertEquals("阿亮", ((TextView) preview.findViewById(R.id.tv_nickname)).getText().toString());
    }

    @Test
    public void myDynamicDeletedFromItsMenuIsGoneFromTheListAndTheServer() {
        publish("想删掉的这条"); // a man without VIP posts one a day
        // as the mine tab opens it (DynamicScreenTest)
        MyDynamicActivity mine = Robolectric.buildActivity(MyDynamicActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.recycler);
        // the screen sets its adapter once it has the list
        await("the screen", () -> list.getAdapter() instanceof DynamicAdapter
                && ((DynamicAdapter) list.getAdapter()).getItems().size() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        // This adapter is kept so that the final await reads the items of the same adapter the
        // screen filled.
        DynamicAdapter rows = (DynamicAdapter) list.getAdapter();
        // The more icon on the first row opens the menu dialog for that dynamic.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more).performClick();
        // dialogView scans every dialog fragment, so it finds the menu's recycler as soon as that
        // dialog has a view.
        await("the screen", () -> dialogView(mine, R.id.recycler) != null);
        RecyclerView menu = (RecyclerView) dialogView(mine, R.id.recycler);
        // The menu has two rows; waiting for both keeps row() from scanning a half-filled list.
        await("the screen", () -> menu.getAdapter().getItemCount() == 2);
        // row() only sees attached children, so it stays null until the delete row has been laid
        // out.
        await("the screen", () -> row(menu, "删除") != null);
        row(menu, "删除").performClick();
        // The delete row opens a second dialog, and btn_confirm is searched for across all dialogs
        // again.
        await("the screen", () -> dialogView(mine, R.id.btn_confirm) != null);
        dialogView(mine, R.id.btn_confirm).performClick();

        // Both the screen's list and a fresh server query must be empty, so the dynamic is gone
        // locally and on the server.
        await("the screen", () -> rows.getItems().isEmpty());
        assertTrue(first(DynamicServerManager.getMyDynamicList(1, 20)).getData().getList().isEmpty());
    }

    /** A text-only dynamic, as the publish screen sends it; returns its id. */
    private static String publish(String text) {
        // An empty pics array, with only a title, makes a dynamic without pictures.
        AddDynamicBean dynamic = new AddDynamicBean();
        dynamic.setTitle(text);
        dynamic.setPics(new String[0]);
        first(DynamicServerManager.addDynamic(dynamic));
        // Index 0 of page 1 is taken as the dynamic just published.
        return first(DynamicServerManager.getMyDynamicList(1, 20)).getData().getList().get(0).getId();
    }

    /** The view of that id in a dialog the screen shows (the menu, then the confirmation). */
    private static View dialogView(MyDynamicActivity screen, int id) {
        // If several dialogs hold the id, the last one in the fragment manager's list wins, so a
        // later dialog is preferred over one beneath it.
        View found = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(id) != null) {
                found = f.getView().findViewById(id);
            }
        }
        return found;
    }

    /**
     * Returns the first attached child whose texts contain the label, or null; rows that are not
     * currently children are never found.
     */
    private static View row(RecyclerView menu, String label) {
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (texts(menu.getChildAt(i)).contains(label)) {
                return menu.getChildAt(i);
            }
        }
        return null;
    }
}
