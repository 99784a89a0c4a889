/*
 * Watches the SMS provider and, on each change, reads only the newest inbox message. If that
 * message starts with a fixed prefix, every four-digit run in it is passed to `SmsListener`. The
 * context is held weakly, so a collected context makes callbacks do nothing. Registering the
 * observer is left to the caller. `onDestroy`, as a lifecycle observer, drops the listener and
 * unregisters the observer from the owner's activity.
 */
package com.belnetec.week8.observer;

import static android.Manifest.permission.READ_SMS;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.permissions.PermissionChecker;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 可以检测到Content Provider的变化，可创建ContentObserver对象
 */
public class PhoneCodeObserver extends ContentObserver implements DefaultLifecycleObserver {

    private static final String TAG = "PhoneCodeObserver";

    public static final String SMS_URI_ALL = "content://sms/";

    public static final String SMS_URI_INBOX = "content://sms/inbox";

    public static final String SMS_URI_SEND = "content://sms/sent";

    public static final String SMS_URI_DRAFT = "content://sms/draft";


    /**
     * Weak, so the observer does not keep an activity alive. Once the context is collected,
     * `onChange` returns without querying.
     */
    private WeakReference<Context> mContextWeakReference;

    private String mPhone;

    /**
     * Last code matched. Each match overwrites it.
     */
    private String code;

    private SmsListener mListener;


    /**
     * @param handler 回调所用的 Handler，可传 null
     */
    public PhoneCodeObserver(Context context, Handler handler,String phone, SmsListener listener) {
        super(handler);
        mContextWeakReference = new WeakReference<>(context);
        // Kept but not read by `onChange`, so no filtering by sender takes place.
        mPhone = phone;
        mListener = listener;
    }


    /**
     * Leaves the phone number null.
     */
    public PhoneCodeObserver(Context context, Handler handler, SmsListener listener) {
        this(context, handler, null, listener);
    }


    // 短信内容发生变化时回调
    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange);
        LogUtil.d(TAG, uri.toString());
        // Changes to this URI are skipped; only other change notifications lead to the inbox
        // query.
        if (uri.toString().equals("content://sms/raw")) {
            return;
        }

        if (mContextWeakReference != null) {
            Context context = mContextWeakReference.get();
            if (context != null) {
                Uri mUri = Uri.parse(SMS_URI_INBOX);
                // Without `READ_SMS`, the change is ignored silently.
                if (!PermissionChecker.isCheckSelfPermission(context, READ_SMS)) {
                    return;
                }
                try {
                    ContentResolver resolver = context.getContentResolver();
                    // 查询收件箱的所有字段，按日期倒序
                    Cursor mCursor = resolver.query(mUri, null, null, null, "date desc");
                    if (mCursor != null) {
                        // 只看最新的一条短信
                        if (mCursor.moveToFirst()) {
                            String address = mCursor.getString(mCursor.getColumnIndex("address"));
                            LogUtil.d(TAG,address);
                            String body = mCursor.getString(mCursor.getColumnIndex("body"));
                            // A message without the prefix closes the cursor and stops, even if it
                            // contains digits.
                            if (!body.startsWith("【星期8】验证码")) {
                                mCursor.close();
                                return;
                            }

                            //用正则表达式取出短信中的4位数字验证码
                            Pattern pattern = Pattern.compile("(\\d{4})");
                            Matcher matcher = pattern.matcher(body);
                            while (matcher.find()) {
                                code = matcher.group();
                                if (mListener != null) {
                                    mListener.onResult(code);
                                }
                            }
                        }
                        mCursor.close();
                    }
                } catch (Exception ex) {
                    // A failed query or a missing column is printed and swallowed, so the listener
                    // simply gets no code.
                    ex.printStackTrace();
                }
            }
        }

    }

    public interface SmsListener{
        void onResult(String code);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // The listener is cleared first, so an `onChange` already in progress cannot call back
        // after destruction.
        mListener = null;
        Activity activity = null;
        if (owner instanceof Activity) {
            activity = (Activity) owner;
        } else if (owner instanceof Fragment) {
            // For a fragment, the activity is resolved from the fragment's context. If that gives
            // no activity, nothing is unregistered.
            activity = ContextUtil.getActivity(((Fragment) owner).getContext());
        }
        if (activity != null) {
            if (activity.getContentResolver() != null) {
                activity.getContentResolver().unregisterContentObserver(this);
            }
        }

    }
}
