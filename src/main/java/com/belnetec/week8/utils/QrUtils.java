/*
 * Builds a QR code bitmap for a url as an Observable that does the encoding only when subscribed.
 * The size in dp becomes pixels first, so 200dp at density 2 gives a 400px code. The stream is
 * tied to the given lifecycle through RxHelper.lifecycle and is subscribed on Schedulers.io.
 */
package com.belnetec.week8.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.httputil.exception.ApiException;
import com.king.zxing.util.CodeUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class QrUtils {


    public static Observable<Bitmap> createQRCode(Context context, String url, float sizeDp, LifecycleModel<?> model) {
        // Emits exactly one bitmap and then completes, or emits one error. Emissions arrive on the
        // io thread unless the lifecycle transformer or a downstream operator switches threads.
        return Observable.create(new ObservableOnSubscribe<Bitmap>() {
                    @Override
                    public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                        int sizePx = DensityUtil.dip2px(context, sizeDp);
                        Bitmap qrCodeBitmap = CodeUtils.createQRCode(url, sizePx);
                        if (qrCodeBitmap == null) {
                            // A null bitmap from CodeUtils becomes an error, so subscribers get
                            // onError rather than a completion with no item.
                            emitter.onError(new ApiException(0, ""));
                        } else {
                            emitter.onNext(qrCodeBitmap);
                            emitter.onComplete();
                        }
                    }

                })
                .compose(RxHelper.lifecycle(model))
                .subscribeOn(Schedulers.io());
    }
}
