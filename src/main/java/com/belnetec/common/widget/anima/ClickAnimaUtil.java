/*
 * Gives a view a press effect. On touch down the view shrinks to 91% over 100 ms. It grows back to
 * full size only once the shrink has finished and the finger is lifted or the gesture is
 * cancelled, whichever comes last. Touch events and the animation end are all posted to a
 * main-looper Handler, whose state field orders them, and pending messages are dropped when the
 * view detaches.
 */
package com.belnetec.common.widget.anima;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public class ClickAnimaUtil {

    public static final int ACTION_DOWN = 0;
    public static final int ACTION_MOVE = 1;
    public static final int ACTION_UP_CANCEL = 2;
    public static final int NARROW_ANIMA_END = 3;


    private final View view;
    private Handler handler = new Handler(Looper.getMainLooper()){
        // Last event seen; it lets up or cancel and the end of the shrink meet in either order.
        // For example, an up at 50 ms sets ACTION_UP_CANCEL, and the shrink end at 100 ms then
        // restores the size; an up at 200 ms finds NARROW_ANIMA_END and restores at once.
        int state = ACTION_DOWN;
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case ACTION_DOWN:
                    state = ACTION_DOWN;
                    narrowAnima(view);
                    break;
                case ACTION_MOVE:
                    state = ACTION_MOVE;
                    break;
                case ACTION_UP_CANCEL:
                    if(state == NARROW_ANIMA_END){
                        reductionAnima(view);
                    }
                    state = ACTION_UP_CANCEL;
                    break;
                case NARROW_ANIMA_END:
                    if(state == ACTION_UP_CANCEL){
                        reductionAnima(view);
                    }
                    state = NARROW_ANIMA_END;
                    break;
            }
        }
    };




    public ClickAnimaUtil(View view) {
        this.view = view;
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {

            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                // Clears queued events, so no state change or animation message runs after the
                // view has left the window.
                handler.removeCallbacksAndMessages(null);
            }
        });
    }


    public boolean onTouchEvent(View v, MotionEvent event) {

        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                handler.sendMessage(handler.obtainMessage(ACTION_DOWN));
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                handler.sendMessage(handler.obtainMessage(ACTION_UP_CANCEL));
                break;
        }
        // Returns false so the caller's own touch handling and click dispatch still run.
        return false;
    }


    public void narrowAnima(View view){
        ViewCompat.animate(view).scaleX(0.91f).scaleY(0.91f).setDuration(100).setListener(new ViewPropertyAnimatorListenerAdapter(){
            @Override
            public void onAnimationEnd(View view) {
                handler.sendMessage(handler.obtainMessage(NARROW_ANIMA_END));
            }
        }).start();
    }

    public void reductionAnima(View view){
        ViewCompat.animate(view).scaleX(1f).scaleY(1f).setDuration(100).start();
    }
}
