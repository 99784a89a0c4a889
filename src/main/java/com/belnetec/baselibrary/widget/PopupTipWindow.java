/*
 * Shows a tip bubble with an arrow inside a PopupWindow, anchored to a target view. The
 * constructor inflates the bound layout, renders the message as HTML, shows either the top or the
 * bottom arrow group, and wires a throttled click handler. The setters then style the text and the
 * arrow. The PopupWindow itself is built lazily on the first show. That call measures the content
 * and uses the measured arrow offset to line the arrow up with the target's horizontal centre.
 */
package com.belnetec.baselibrary.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.belnetec.baselibrary.R;
import com.belnetec.baselibrary.databinding.AblumUnlockPopupBinding;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.util.URLImageParser;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class PopupTipWindow {

    /**
     * Created by initPopupWindow on the first show and reused after that; null until then.
     */
    private PopupWindow popupWindow;
    private final AblumUnlockPopupBinding ablumUnlockPopupBinding;
    private OnContentClickListener onContentClickListener;
    /**
     * True puts the arrow on top with the bubble below the target; false puts the arrow under the
     * bubble and the bubble above the target.
     */
    private final boolean upArr;
    /**
     * Read only when the PopupWindow is first built, so changing these after the first show does
     * not affect that window.
     */
    private boolean mOutsideTouchable = true;
    private boolean mFocusable = true;
    private Context mContext;

    /**
     * Both values are filled by measuredPopup and stay 0 until it runs.
     */
    private int popWindowHeight;
    private float horizontalBias;
    //底部箭头距离窗口左边的距离
    private int imageWidth;

    public PopupTipWindow(Context context, String message, float horizontalBias, boolean upArr){
        this.mContext = context;
        this.upArr = upArr;
        ablumUnlockPopupBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ablum_unlock_popup,
                null,
                false);

        // The message goes through toDBC first and is then parsed as HTML; URLImageParser serves
        // as the image getter for img tags in the text view.
        Spanned spanned = Html.fromHtml(toDBC(message), new URLImageParser(mContext, ablumUnlockPopupBinding.tvAlbumUnlockTip), null);
        ablumUnlockPopupBinding.tvAlbumUnlockTip.setText(spanned);
        ablumUnlockPopupBinding.groupArrTop.setVisibility(upArr ? View.VISIBLE : View.GONE);
        ablumUnlockPopupBinding.groupArrBottom.setVisibility(upArr ? View.GONE : View.VISIBLE);
        // Taps within 1000 ms of an accepted tap are dropped. With a listener set, the listener
        // handles the tap and the popup stays open unless the listener closes it; without one, a
        // tap dismisses the popup.
        RxView.clicks(ablumUnlockPopupBinding.getRoot()).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (onContentClickListener != null) {
                    onContentClickListener.onContentClick(ablumUnlockPopupBinding.getRoot());
                } else {
                    dismiss();
                }
            }
        });

        // Values outside 0..1 are ignored, so the layout's own bias stays in place.
        setHorizontalBias(horizontalBias);
    }

    //全角转半角
    public static String toDBC(String input) {
        // Works char by char: 12288 becomes 32, and codes 65281 to 65374 move down by 65248, so
        // 65281 becomes 33. All other chars are kept.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }


    public static final class Builder {}

    private void initPopupWindow(){
        if (popupWindow == null) {
            // The focusable and outside-touchable flags are applied only here, at creation.
            popupWindow = new PopupWindow(ablumUnlockPopupBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, mFocusable);
            popupWindow.setOutsideTouchable(mOutsideTouchable);

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Restores the host window's alpha to 1.0 on every dismiss. The cast requires
                    // the constructor's context to be an Activity.
                    Activity activity = (Activity) ablumUnlockPopupBinding.getRoot().getContext();
                    Window window = activity.getWindow();
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    layoutParams.alpha = 1.0f;
                    window.setAttributes(layoutParams);
                }
            });
        }
    }

    /**
     * Returns null until the first show builds the window.
     */
    public View getContentView(){
        if (popupWindow != null) {
            return popupWindow.getContentView();
        }
        return null;
    }

    public PopupWindow getPopupWindow(){
        return popupWindow;
    }

    /**
     * Changes only the arrow that is visible for the chosen direction.
     */
    public void setArrowImage(int image){
        if (upArr) {
            ablumUnlockPopupBinding.ivArrowUp.setImageResource(image);
        } else {
            ablumUnlockPopupBinding.ivArrowDown.setImageResource(image);
        }
    }

    public void setBackgroundColor(int color){
        ablumUnlockPopupBinding.tvAlbumUnlockTip.getHelper().setBackgroundColorNormal(color);
    }

    public void setMessage(String message){
        // Unlike the constructor, this passes the text to the HTML parser without toDBC.
        Spanned spanned = Html.fromHtml(message, new URLImageParser(mContext, ablumUnlockPopupBinding.tvAlbumUnlockTip), null);
        ablumUnlockPopupBinding.tvAlbumUnlockTip.setText(spanned);
    }

    /**
     * Width is given in dp and converted to pixels, as in setTextPadding; setPadding and setWidth
     * use their pixel values as given.
     */
    public void setMaxWidth(int width){
        ablumUnlockPopupBinding.tvAlbumUnlockTip.setMaxWidth(DensityUtil.dip2px(mContext, width));
    }

    public void setTextPadding(int left, int top, int right, int bottom){
        ablumUnlockPopupBinding.tvAlbumUnlockTip.setPadding(DensityUtil.dip2px(mContext, left),
                DensityUtil.dip2px(mContext, top),
                DensityUtil.dip2px(mContext, right),
                DensityUtil.dip2px(mContext, bottom));
    }

    public void setMessageSize(float size){
        // Size is in sp.
        ablumUnlockPopupBinding.tvAlbumUnlockTip.setTextSize(TypedValue.COMPLEX_UNIT_SP,  size);
    }
    public void setHorizontalBias(float horizontalBias){
        ImageView arrView = getArrView();
        // The arrow view is fetched first; out-of-range values then return early and keep the
        // previous bias.
        if (horizontalBias < 0 || horizontalBias > 1) {
            return;
        }
        this.horizontalBias = horizontalBias;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) arrView.getLayoutParams();
        // The view's own params object is edited in place, so the new bias takes effect at the
        // view's next layout.
        layoutParams.horizontalBias = horizontalBias;
    }

    public void setPadding(int left, int top, int right, int bottom){
        if (ablumUnlockPopupBinding != null) {
            ablumUnlockPopupBinding.tvAlbumUnlockTip.setPadding(left, top, right, bottom);
        }
    }

    public void setCornerRadius(float radius){
        if (ablumUnlockPopupBinding != null) {
            ablumUnlockPopupBinding.tvAlbumUnlockTip.getHelper().setCornerRadius(radius);
        }
    }

    public void setWidth(int width){
        if (ablumUnlockPopupBinding != null) {
            ablumUnlockPopupBinding.tvAlbumUnlockTip.setWidth(width);
        }
    }

    public void setFocusable(boolean focusable){
        mFocusable = focusable;
    }

    public void setOutsideTouchable(boolean outsideTouchable){
        mOutsideTouchable = outsideTouchable;
    }

    private ImageView getArrView(){
        if (upArr) {
            return ablumUnlockPopupBinding.ivArrowUp;
        } else {
            return ablumUnlockPopupBinding.ivArrowDown;
        }
    }

    private View getArrWidthView(){
        if (upArr) {
            return ablumUnlockPopupBinding.ivArrowUpWidth;
        } else {
            return ablumUnlockPopupBinding.arrDownWidth;
        }
    }

    public void measuredPopup(){
        // Measured with UNSPECIFIED specs, so the size reflects the content alone before the
        // window is shown.
        ablumUnlockPopupBinding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popWindowHeight = ablumUnlockPopupBinding.getRoot().getMeasuredHeight();
        //底部箭头距离窗口左边的距离
        imageWidth = getArrWidthView().getMeasuredWidth();
    }

    /**
     * Stays 0 until measuredPopup or show has run.
     */
    public int getPopWindowHeight() {
        return popWindowHeight;
    }

    public void show(View targetView, int yoffset){
        if (targetView == null) {
            return;
        }
        // Builds the window once; later calls reuse it.
        initPopupWindow();
        if (popupWindow == null) {
            return;
        }
        if (popupWindow.isShowing()) {
            // Closing an open popup first lets show be called again to move the popup to a new
            // target.
            popupWindow.dismiss();
        }
        if (targetView != null) {
            measuredPopup();
            //箭头对准目标控件的水平中心
            int xoffsetVar = imageWidth - targetView.getWidth() / 2;

            // On API 24 the position comes from screen coordinates and is set with showAtLocation;
            // other versions place the popup relative to the anchor with showAsDropDown.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N){
                int[] location = new int[2];
                targetView.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                // For an up arrow the popup goes just below the target; otherwise it sits the
                // bubble's measured height above the target's top. The caller's yoffset is added
                // to either.
                int yoff = upArr ? y + targetView.getHeight() : y - popWindowHeight;
                popupWindow.showAtLocation(targetView, Gravity.NO_GRAVITY, x - xoffsetVar, yoff + yoffset);
            } else {
                if (!upArr) {
                    //箭头朝下时显示在目标控件上方
                    yoffset -= ( popWindowHeight + targetView.getHeight());
                }
                // Example for a down arrow: a bubble 80 px high, a target 40 px high and a yoffset
                // of 0 give -120, which puts the bubble's bottom at the target's top.
                popupWindow.showAsDropDown(targetView, -xoffsetVar, yoffset);
            }

        }
    }

    /**
     * Returns false before the window has been built.
     */
    public boolean isShowing(){
        if (popupWindow != null) {
            return popupWindow.isShowing();
        }
        return false;
    }

    /**
     * Does nothing when the window is absent or already closed.
     */
    public void dismiss(){
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void setOnContentClickListener(OnContentClickListener onContentClickListener) {
        this.onContentClickListener = onContentClickListener;
    }

    /**
     * Set through setOnContentClickListener; once set, it takes over taps on the bubble from the
     * default dismiss.
     */
    public interface OnContentClickListener {
        void onContentClick(View view);
    }

}
