/*
 * Keeps one DownloadTask per tag in a process-wide singleton, so repeated requests for a tag reach
 * the same task. request creates and stores tasks, getTask and removeTask look them up or drop
 * them, and cancelAll pauses everything still stored.
 */
package com.belnetec.httputil.server;

import android.content.Context;

import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.server.download.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The download tasks, one per tag.
 */
public class RxDownLoad {

    /**
     * ConcurrentHashMap so tasks can be added, read and removed from different threads.
     */
    private final Map<String, DownloadTask> tasks = new ConcurrentHashMap<>();

    private static class SingleHolder {
        private static final RxDownLoad INSTANCE = new RxDownLoad();
    }

    public static RxDownLoad getInstance() {
        return SingleHolder.INSTANCE;
    }

    private RxDownLoad() {
    }

    /**
     * The task of this tag, or a new one for url; start() runs it.
     */
    public static DownloadTask request(String tag, String url) {
        RxDownLoad rxDownLoad = getInstance();
        DownloadTask task = rxDownLoad.tasks.get(tag);
        // An existing task is returned as it is and url is ignored, so the first url given for a
        // tag stays with it.
        if (task == null) {
            task = new DownloadTask(tag, url);
            rxDownLoad.tasks.put(tag, task);
        }
        return task;
    }

    public DownloadTask getTask(String tag) {
        return tasks.get(tag);
    }

    /**
     * Returns the removed task, or null if the tag was unknown; the task itself is not paused.
     */
    public DownloadTask removeTask(String tag) {
        return tasks.remove(tag);
    }

    /**
     * Stops every running download.
     */
    public void cancelAll() {
        // Loops over a copy of the values, so tasks added or removed while pausing don't change
        // the loop.
        for (DownloadTask task : new ArrayList<>(tasks.values())) {
            task.pause();
        }
    }

    /**
     * The default folder of downloads: "download" in the app's external files, else its files.
     */
    public String getFolder() {
        Context context = RetrofitClient.getInstance().getContext();
        // getExternalFilesDir returns null when external storage is unavailable, hence the
        // fallback; the folder is only named here, not created.
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        return new File(root, "download").getAbsolutePath();
    }
}
