/*
 * Shows a bottom sheet for picking local pictures and hands the chosen items back through
 * LiveEventBus. onViewCreated wires the views together. The complete button posts the selected
 * list under the key "PictureSelectorDialog" and dismisses the sheet. The arrow and the title open
 * a folder popup that hides the complete button while it is shown, and the picture list is
 * configured, tied to that popup and title, and loaded. The camera tile asks a BaseLiveActivity
 * host to open the camera, and initViewObservable listens on the same key for single LocalMedia
 * items, adding each one to the front of the list and to the selection.
 */
package com.maning.imagebrowserlibrary;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;

import com.belnetec.common.base.BaseFullBottomSheetFragment;
import com.belnetec.common.base.BaseLiveActivity;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.listener.OnPhotoSelectChangedListener;
import com.maning.imagebrowserlibrary.adapter.PictureImageGridAdapter;
import com.maning.imagebrowserlibrary.databinding.BottomPictureSelectBinding;
import com.maning.imagebrowserlibrary.widget.FolderPopWindow;
import com.maning.imagebrowserlibrary.widget.ImagePreloadView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class PictureSelectorDialog extends BaseFullBottomSheetFragment<BottomPictureSelectBinding, BaseViewModel> {

    /**
     * Set only through newInstance; when it is null the picture list keeps its own default config.
     */
    private PictureSelectionConfig config;
    /**
     * Shown by the arrow and title clicks, and created inside onViewCreated.
     */
    private FolderPopWindow folderWindow;

    /**
     * Public so the system can recreate the dialog; callers go through newInstance. config is a
     * plain field and not in arguments, so a recreated dialog has a null config and the picture
     * list keeps its default one.
     */
    public PictureSelectorDialog() {
    }

    public static PictureSelectorDialog newInstance(PictureSelectionConfig config) {
        PictureSelectorDialog dialog = new PictureSelectorDialog();
        dialog.config = config;
        return dialog;
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bottom_picture_select;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // throttleFirst ignores further taps for one second, so a double tap posts the selection
        // once.
        RxView.clicks(binding.complete).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The list from getSelectedData() is posted as a List, possibly empty, before the
                // sheet closes.
                LiveEventBus.get("PictureSelectorDialog", List.class).post(binding.pictureRecycler.getSelectedData());
                dismiss();
            }
        });

        RxView.clicks(binding.ivArrow).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                binding.complete.setVisibility(View.GONE);
                folderWindow.showAsDropDown(binding.pictureTitle);
            }
        });
        RxView.clicks(binding.pictureTitle).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                binding.complete.setVisibility(View.GONE);
                folderWindow.showAsDropDown(binding.pictureTitle);
            }
        });
        // Created after the click subscriptions but still inside onViewCreated, before any click
        // can be delivered on the main thread, so the handlers above always find it set.
        folderWindow = new FolderPopWindow(getContext());
        folderWindow.setArrowImageView(binding.ivArrow);
        folderWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Brings back the complete button that was hidden when the popup opened.
                binding.complete.setVisibility(View.VISIBLE);
            }
        });
        if (config != null) {
            binding.pictureRecycler.setConfig(config);
        }
        // The listener is set before load() so that the loaded folder's name reaches the title.
        binding.pictureRecycler.setOnLoadListener(new ImagePreloadView.OnLoadListener() {
            @Override
            public void onLoadSuccess(LocalMediaFolder localMediaFolder) {
                binding.pictureTitle.setText(localMediaFolder.getName());
            }
        });
        binding.pictureRecycler.bindFolderPopWindow(folderWindow, binding.pictureTitle);
        binding.pictureRecycler.load();
        binding.pictureRecycler.setOnPhotoSelectChangedListener(new OnPhotoSelectChangedListener<LocalMedia>() {

            @Override
            public void onTakePhoto() {
                // Only a BaseLiveActivity host is asked, with the argument 4; any other host gets
                // no camera.
                if (getActivity() instanceof BaseLiveActivity) {
                    ((BaseLiveActivity)getActivity()).openCamera(4);
                }
            }

            @Override
            public void onChange(List<LocalMedia> selectData) {
                // The button is marked selected only while at least one item is picked, and an
                // empty selection clears it.
                binding.complete.setSelected(selectData.size() > 0);
            }

            @Override
            public void onPictureClick(LocalMedia media, int position) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Listens on the same key the complete button posts to, but with LocalMedia.class, so it
        // receives single items.
        LiveEventBus.get("PictureSelectorDialog",LocalMedia.class).observe(this, new Observer<LocalMedia>() {
            @Override
            public void onChanged(LocalMedia localMedia) {
                PictureImageGridAdapter adapter = ((PictureImageGridAdapter)binding.pictureRecycler.getAdapter());

                // Both branches put the item first: at index 0 of a non-empty list, or as the only
                // element of an empty one.
                if(adapter.getData().size()>0){
                    adapter.getData().add(0,localMedia);
                }else {
                    adapter.getData().add(localMedia);
                }
                adapter.notifyItemInserted(1);

                // The new item is also added to the selection, and bindSelectData is called with
                // that selection list.
                adapter.getSelectedData().add(localMedia);
                adapter.bindSelectData(adapter.getSelectedData());
            }
        });
    }
}
