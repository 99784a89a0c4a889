/*
 * On creation, asks the user at runtime for camera, external storage read and external storage
 * write permissions that are not yet granted, and offers subclasses a helper that shows text in a
 * short, centred toast built from a custom layout.
 */
package com.braririo.faceplatform_ui;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every onCreate, including recreation after a configuration change; permissions
        // already granted are filtered out, so nothing is shown when all three are held.
        requestPermissions(99);
    }

    public void requestPermissions(int request_code) {
        try {
            // Runtime permission checks exist only from Marshmallow on; on older devices this
            // method does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                java.util.List<String> _permissionList = new ArrayList();
                if (this.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    _permissionList.add(Manifest.permission.CAMERA);
                }
                if (this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    _permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                if (this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    _permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                // The platform request is made only when at least one permission is still missing.
                if (_permissionList.size() >= 1) {
                    String[] _ss = new String[_permissionList.size()];
                    for (int i = 0; i < _ss.length; i++) {
                        _ss[i] = _permissionList.get(i);
                    }
                    // Calls the Activity overload that takes a String array; the outcome arrives
                    // later in onRequestPermissionsResult with the same request code.
                    this.requestPermissions(_ss, request_code);
                }
            }
        } catch (Exception exception) {
            // Any exception is only printed, and the activity continues without the permissions.
            exception.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            int grantResult = grantResults[i];
        }
    }

    public void showCustomToast(String text) {
        // The inflated layout must contain a TextView with id toast_txt, otherwise tv is null and
        // setText throws.
        View view = getLayoutInflater().inflate(R.layout.setting_toast_layout,
                (ViewGroup) findViewById(R.id.toast_layout));
        TextView tv = (TextView) view.findViewById(R.id.toast_txt);
        tv.setText(text);
        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_SHORT);
        // Zero x and y offsets keep the toast exactly in the centre of the screen.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.show();
    }
}
