// Stand-in for the OpenInstall SDK (com.fm.openinstall.listener): receives the data of the link
// that woke the app up.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppWakeUpAdapter {

    public abstract void onWakeUp(AppData appData);
}
