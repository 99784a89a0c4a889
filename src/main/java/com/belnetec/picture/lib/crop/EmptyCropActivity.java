/*
 * Finishes at once with RESULT_OK, copying every extra it was started with into the result, so
 * callers read the same keys as after a crop; with no extras the result is an empty intent.
 */
package com.belnetec.picture.lib.crop;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 不裁剪时的中转页：把传入的参数（如 uploadTag）原样作为结果返回并关闭，
 * 使不裁剪的选择与裁剪走同一个结果回调
 */
public class EmptyCropActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            data.putExtras(extras);
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
