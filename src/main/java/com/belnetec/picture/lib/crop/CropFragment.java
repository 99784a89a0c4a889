/*
 * Shows an image cropped to the aspect ratio given in its arguments and, on confirm, writes that
 * crop to the output URI and hands its size and offset to the host activity. onCreateView loads
 * the input image through the configured image engine, computes the rect with cropRect, and stores
 * the cropped bitmap and its rect in fields. crop reads those fields, so confirm does nothing
 * until the load callback has run. Load and write failures go through fail, which needs the host
 * to be a CropActivity; success needs the host to implement UCropFragmentCallback.
 */
package com.belnetec.picture.lib.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.belnetec.picture.lib.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropDevelopConfig;
import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.UCropFragmentCallback;
import com.yalantis.ucrop.util.FileUtils;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 裁剪一张图：按传入比例（AspectRatioX:Y，无比例时整张）取图片正中最大的一块，确认后按传入格式、质量写到
 * OutputUri，结果（输出、宽高、偏移、比例）交给宿主的 onCropFinish
 */
public class CropFragment extends Fragment {

    /**
     * Kept so the result can carry the input's path alongside the output.
     */
    private Uri inputUri;
    /**
     * Null until the load callback succeeds; crop treats null as not ready.
     */
    private Bitmap cropped;
    /**
     * Measured in pixels of the bitmap the engine returned, which was requested at screen size, so
     * the reported width, height and offsets are in those units.
     */
    private Rect cropRect;

    public static CropFragment newInstance(Bundle bundle) {
        CropFragment fragment = new CropFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The largest rect of ratio x:y centred in a width x height image; the whole image when the
     * ratio is not positive.
     */
    static Rect cropRect(int width, int height, float x, float y) {
        // A ratio argument that is missing reads as -1, so no ratio keeps the whole image.
        if (x <= 0 || y <= 0) {
            return new Rect(0, 0, width, height);
        }
        int w = width;
        // Tries full width first. For 1000x800 at 16:9, h = round(1000*9/16) = 563, which fits,
        // giving Rect(0,118,1000,681); at 1:1, h = 1000 > 800, so h = 800, w = 800 and the result
        // is Rect(100,0,900,800).
        int h = Math.round(width * y / x);
        if (h > height) {
            h = height;
            w = Math.round(height * x / y);
        }
        // Integer division floors the margin, so an odd leftover pixel lands on the right or
        // bottom side.
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_crop, container, false);
        ImageView imageView = new ImageView(requireContext());
        ((FrameLayout) root.findViewById(R.id.crop_view)).addView(imageView, new FrameLayout.LayoutParams(-1, -1));
        Bundle args = requireArguments();
        inputUri = args.getParcelable(UCrop.EXTRA_INPUT_URI);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The callback may run after this method returns; until it does, cropped stays null and
        // confirm is ignored.
        UCropDevelopConfig.imageEngine.loadImage(requireContext(), inputUri, dm.widthPixels, dm.heightPixels, bitmap -> {
            if (bitmap == null) {
                fail(new IOException("cannot load " + inputUri));
                return;
            }
            cropRect = cropRect(bitmap.getWidth(), bitmap.getHeight(),
                    args.getFloat("com.yalantis.ucrop.AspectRatioX", -1), args.getFloat("com.yalantis.ucrop.AspectRatioY", -1));
            // Copies only the centred region, so the view and the written file hold just the crop.
            cropped = Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
            imageView.setImageBitmap(cropped);
        });
        // Back and cancel both close the screen without a result of their own.
        root.findViewById(R.id.iv_back).setOnClickListener(v -> requireActivity().finish());
        root.findViewById(R.id.iv_cancel).setOnClickListener(v -> requireActivity().finish());
        root.findViewById(R.id.iv_confirm).setOnClickListener(v -> crop());
        return root;
    }

    /** Writes the crop (once the image is loaded) and ends the screen with its result. */
    private void crop() {
        // Guards against confirm before the image has loaded, or after a failed load.
        if (cropped == null) {
            return;
        }
        Bundle args = requireArguments();
        Uri output = args.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        // The format name must match a Bitmap.CompressFormat constant; JPEG is the default, and
        // quality defaults to 90 below.
        Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(
                args.getString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.JPEG.name()));
        try (OutputStream out = requireContext().getContentResolver().openOutputStream(output)) {
            cropped.compress(format, args.getInt("com.yalantis.ucrop.CompressionQuality", 90), out);
        } catch (IOException | RuntimeException e) {
            fail(e);
            return;
        }
        // Aspect ratio is width over height of the rect, e.g. 800x800 gives 1.0.
        Intent data = new Intent()
                .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, (float) cropRect.width() / cropRect.height())
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, cropRect.width())
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropRect.height())
                .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_X, cropRect.left)
                .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_Y, cropRect.top)
                .putExtra("com.yalantis.ucrop.CropInputOriginal", FileUtils.getInputPath(inputUri));
        ((UCropFragmentCallback) requireActivity()).onCropFinish(new UCropFragment.UCropResult(Activity.RESULT_OK, data));
    }

    /**
     * Records the error on the host CropActivity before finishing it, so its result carries the
     * error.
     */
    private void fail(Throwable throwable) {
        CropActivity activity = (CropActivity) requireActivity();
        activity.setResultError(throwable);
        activity.finish();
    }
}
