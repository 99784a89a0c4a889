/*
 * Counts rapid successive clicks: onClick pushes into a subject, and one RxJava chain turns that
 * stream into a running count that resets after a quiet period. Builder sets the quiet window and
 * the consumer, and the constructor subscribes at once; after dispose, the next onClick subscribes
 * again through init.
 */
package com.belnetec.devpkg.utils;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class QuickClick {

    private final PublishSubject<Integer> mClickSource;
    private final Builder mBuilder;
    /**
     * Null before the first subscription, and init treats null the same as disposed.
     */
    private Disposable subscribe;

    private QuickClick(Builder builder) {
        mBuilder = builder;
        mClickSource = PublishSubject.create();
        init();
    }

    private boolean isDisposed() {
        return subscribe == null || subscribe.isDisposed();
    }

    private void init() {
        if (!isDisposed()) {
            return;
        }
        // Each click maps to 1, and the debounced stream emits 0 once no click arrives for the
        // timeout. scan adds 1 per click and restarts at 0 on a 0, and the filter drops the
        // resets. With a 200 ms window, three clicks 100 ms apart deliver 1, 2, 3, and a click 300
        // ms later delivers 1 again. The click id is discarded.
        subscribe = mClickSource.map(integer -> 1).mergeWith(//合并原始点击数据和debounce后的数据，数据会交叉发射。
                //使用debounce解决快速触发时只发射最后一个数据
                mClickSource.debounce(mBuilder.timeout, mBuilder.unit)
                        //处理完后重置为0
                        .map(integer -> 0)

        //将数据变换为连续的数据（1、2、3...），使用debounce后的数据可能是（0, 2, 0, 1, 0, 2...）
        ).scan(0, (total, next) -> (next == 0) ? 0 : total + 1).filter(integer -> integer > 0)

        //只执行大于0的数据，以防0数据执行
        .subscribe((mBuilder.onNext != null) ? mBuilder.onNext : integer -> {
        });
    }

    public void onClick(int id) {
        init();
        mClickSource.onNext(id);
    }

    public void dispose() {
        if (!isDisposed()) {
            subscribe.dispose();
        }
    }


    public static final class Builder {
        /**
         * 防抖动时间
         */
        long timeout = 200L;

        TimeUnit unit = TimeUnit.MILLISECONDS;

        /**
         * 响应的数据处理
         */
        Consumer<? super Integer> onNext;

        /**
         * 防抖动时间
         */
        public Builder debounce(long timeout, TimeUnit unit) {
            this.timeout = timeout;
            this.unit = unit;
            return this;
        }

        public Builder onNext(Consumer<? super Integer> onNext) {
            this.onNext = onNext;
            return this;
        }

        public QuickClick build() {
            return new QuickClick(this);
        }

    }

}
