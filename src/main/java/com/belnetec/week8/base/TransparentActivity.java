package com.belnetec.week8.ui;

import android.content.DialogInterface;
import android.os.Bundle;

import com.belnetec.common.base.BaseLiveActivity;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.week8.im.message.ChatDialogFragment;

/**
 * Window that only hosts a dialog and closes itself when the dialog is dismissed.
 */
public class TransparentActivity extends BaseLiveActivity {

    public static final String TYPE = "type";
    private AppAccount user;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so initParam is expected to have read type and user already.
        startDialog();
    }

    @Override
    protected boolean isImmersion() {
        return false;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public void initParam() {
        super.initParam();
        // Only read when type is 1; in that case user must be present or startDialog fails on
        // getUserId.
        user = (AppAccount) getIntent().getSerializableExtra("data");
        type = getIntent().getIntExtra(TYPE, 0);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    private void startDialog(){
        // Other type values show no dialog, so the activity stays open with nothing on screen.
        if (type == 1) {
            ChatDialogFragment chatDialogFragment = new ChatDialogFragment();
            chatDialogFragment.setUserId(user.getUserId(), user.getNickName());
            chatDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Closing the chat closes this host activity as well.
                    finish();
                }
            });
            chatDialogFragment.show(getSupportFragmentManager(), "ChatDialogFragment");
        }
    }
}
