package com.belnetec.week8.logic.user.modify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.UserResourceManager;
import com.belnetec.week8.R;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.week8.logic.SignedIn;
import com.belnetec.week8.logic.dialog.BottomTipDialog;
import com.belnetec.week8.logic.main.MainActivity;
import com.belnetec.week8.logic.mine.AboutMeActivity;
import com.belnetec.week8.logic.user.EditRemarkActivity;
import com.belnetec.week8.logic.user.modify.adapter.ModifyInfoAlbumAdapter;
import com.belnetec.picture.lib.entity.PreviewMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Modifying the personal information (issue 10): a new nickname typed in the editor the profile
 * screen opens is saved on the server and shows on the profile screen on return; the album's add
 * tile, tapped where it shows, offers the upload and lets the picker take the slots still free,
 * and a photo added in its place leaves the grid told of the add tile that follows;
 * 关于我's title bar 保存 saves the sign (issue 33); a photo deleted here leaves the mine tab
 * counting what the server holds (issue 33).
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyInformationTest {

    private SignedIn session;

    @Before
    public void setUp() throws Exception {
        session = SignedIn.start("13700137002", "远山", 1);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void aNewNicknameIsSavedAndShownOnReturn() {
        ActivityController<ModifyInformationActivity> modify = Robolectric.buildActivity(ModifyInformationActivity.class).setup();
        TextView nickname = modify.get().findViewById(R.id.nickname);
        assertEquals("远山", nickname.getText().toString());

        Intent edit = SignedIn.tap(modify.get(), modify.get().findViewById(R.id.tv_nickname));
        assertEquals(EditRemarkActivity.class.getName(), edit.getComponent().getClassName());
        modify.pause().stop();
        ActivityController<EditRemarkActivity> editor = Robolectric.buildActivity(EditRemarkActivity.class, edit).setup();
        ((EditText) editor.get().findViewById(R.id.edit)).setText("南城以北");
        editor.get().findViewById(R.id.tv_right).performClick();
        SignedIn.await("the editor to close", () -> editor.get().isFinishing());

        assertEquals("南城以北", SignedIn.first(ApiManager.getSelfInfo()).getData().getNickName());
        modify.restart().start().resume();
        SignedIn.await("the new name", () -> "南城以北".equals(nickname.getText().toString()));
        editor.pause().stop().destroy();
        modify.pause().stop().destroy();
    }

    @Test
    public void theAlbumsAddTileShowsAndATapOnItOffersTheUpload() {
        ActivityController<ModifyInformationActivity> modify = Robolectric.buildActivity(ModifyInformationActivity.class).setup();
        RecyclerView album = modify.get().findViewById(R.id.image_album_recycler);
        SignedIn.await("the album", () -> album.getAdapter() != null && album.getAdapter().getItemCount() > 0);
        SignedIn.draw(modify.get());
        assertEquals(-1, album.getAdapter().getItemViewType(album.getAdapter().getItemCount() - 1));

        // The album loads its cached list, then the server's: a tap that lands while the grid
        // is being replaced is dropped, as on a device, so the finger taps the add tile again.
        SignedIn.await("the upload menu", () -> {
            if (SignedIn.shown(modify.get().getSupportFragmentManager(), BottomTipDialog.class) != null) {
                return true;
            }
            SignedIn.layOut(modify.get());
            RecyclerView.ViewHolder add = album.findViewHolderForAdapterPosition(album.getAdapter().getItemCount() - 1);
            if (add != null) {
                SignedIn.touch(modify.get(), add.itemView);
            }
            return false;
        });
        modify.pause().stop().destroy();
    }

    /** With three photos in the album of nine, its add tile lets the picker take the six still free. */
    @Test
    public void theAlbumsAddTilePicksAsManyAsAreStillFree() {
        ActivityController<ModifyInformationActivity> modify = withThreePhotos();
        RecyclerView album = modify.get().findViewById(R.id.image_album_recycler);
        assertEquals(6, ((ModifyInfoAlbumAdapter) album.getAdapter()).getPreViewMaxSelect(3));
        modify.pause().stop().destroy();
    }

    /** A photo added below the limit fills the add tile, and the grid is told of the add tile that follows it. */
    @Test
    public void aPhotoAddedBelowTheLimitKeepsTheGridsRowsInStep() {
        ActivityController<ModifyInformationActivity> modify = withThreePhotos();
        RecyclerView album = modify.get().findViewById(R.id.image_album_recycler);
        ModifyInfoAlbumAdapter adapter = (ModifyInfoAlbumAdapter) album.getAdapter();
        SignedIn.draw(modify.get());
        // the rows as the notifications tell them
        int[] rows = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                rows[0] += itemCount;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                rows[0] -= itemCount;
            }
        });
        PreviewMedia photo = new PreviewMedia();
        photo.setItemType(1);
        photo.setPath("oss/static/avatar_man_1.png");
        // as an upload's result adds it
        adapter.add(photo);
        assertEquals(5, adapter.getItemCount());
        assertEquals(5, rows[0]);
        modify.pause().stop().destroy();
    }

    /** Uploads three photos and opens the editor on its album of them and the add tile. */
    private static ActivityController<ModifyInformationActivity> withThreePhotos() {
        for (int i = 0; i < 3; i++) {
            SignedIn.first(UserResourceManager.addUserResource(false, null, 1, "oss/static/avatar_man_1.png", "photo", "normal"));
        }
        ActivityController<ModifyInformationActivity> modify = Robolectric.buildActivity(ModifyInformationActivity.class).setup();
        RecyclerView album = modify.get().findViewById(R.id.image_album_recycler);
        SignedIn.await("the three photos", () -> album.getAdapter() != null && album.getAdapter().getItemCount() == 4);
        return modify;
    }

    @Test
    public void theTitleBarsSaveOnAboutMeSavesTheSignAndCloses() {
        ActivityController<ModifyInformationActivity> modify = Robolectric.buildActivity(ModifyInformationActivity.class).setup();
        Intent edit = SignedIn.tap(modify.get(), modify.get().findViewById(R.id.tv_my_sign));
        assertEquals(AboutMeActivity.class.getName(), edit.getComponent().getClassName());
        ActivityController<AboutMeActivity> about = Robolectric.buildActivity(AboutMeActivity.class, edit).setup();
        ((EditText) about.get().findViewById(R.id.edit)).setText("爱爬山的远山");
        about.get().findViewById(R.id.tv_right).performClick();
        SignedIn.await("关于我 to close", () -> about.get().isFinishing());
        assertEquals("爱爬山的远山", shadowOf(about.get()).getResultIntent().getStringExtra(AboutMeActivity.SIGN));
        about.pause().stop().destroy();
        modify.pause().stop().destroy();
    }

    @Test
    public void aDeletedPhotoIsNoLongerCountedOnTheMineTab() {
        for (int i = 0; i < 2; i++) {
            SignedIn.first(UserResourceManager.addUserResource(false, null, 1, "oss/static/avatar_man_1.png", "photo", "normal"));
        }
        Bundle saved = new Bundle();
        saved.putInt("current_tab", 3);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup(saved)) {
            View tools = main.get().findViewById(R.id.tool_recycler);
            SignedIn.await("相册(2)", () -> {
                SignedIn.layOut(main.get());
                return SignedIn.texts(tools).contains("相册(2)");
            });
            main.pause().stop();

            ActivityController<ModifyInformationActivity> modify = Robolectric.buildActivity(ModifyInformationActivity.class).setup();
            RecyclerView album = modify.get().findViewById(R.id.image_album_recycler);
            SignedIn.await("the two photos", () -> {
                SignedIn.layOut(modify.get());
                return album.getAdapter() != null && album.getAdapter().getItemCount() == 3 && album.findViewHolderForAdapterPosition(0) != null;
            });
            album.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_remove_resource).performClick();
            SignedIn.await("the confirmation", () -> SignedIn.shown(modify.get().getSupportFragmentManager(), CommonDialogFragment.class) != null);
            SignedIn.shown(modify.get().getSupportFragmentManager(), CommonDialogFragment.class).getView().findViewById(R.id.btn_confirm).performClick();
            SignedIn.await("the photo deleted", () -> album.getAdapter().getItemCount() == 2);
            modify.pause().stop().destroy();

            main.restart().start().resume();
            SignedIn.await("相册(1)", () -> {
                SignedIn.layOut(main.get());
                return SignedIn.texts(tools).contains("相册(1)");
            });
        }
    }
}
