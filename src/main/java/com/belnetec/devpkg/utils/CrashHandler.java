/*
 * Installs itself as the process-wide uncaught exception handler. For each uncaught non-null
 * Throwable it starts a thread that shows a toast, appends the stack trace to a daily log file on
 * external storage, and then kills the process. The single instance is created when the class
 * loads, and its constructor records whichever default handler was set at that moment. init stores
 * the Context and registers the handler.
 */
package com.belnetec.devpkg.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,由该类来接管程序,并记录错误报告.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final String TAG = "myCrashHandler";

    //CrashHandler实例
    private static CrashHandler INSTANCE = new CrashHandler();
    //程序的Context对象
    private Context mContext;
    //用来存储设备信息和异常信息
    private Map<String, String> mInfos = new HashMap<>();

    //用于格式化日期,作为日志文件名的一部分
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * 系统默认的异常处理类
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    /**
     * 保证只有一个CrashHandler实例
     */
    private CrashHandler() {
        //获取系统默认的异常信息类
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    }

    /**
     * 获取CrashHandler实例
     */
    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化并设置为默认的异常信息控制类
     *
     * @param context
     */
    public void init(Context context) {
        mContext = context;
        Thread.setDefaultUncaughtExceptionHandler(this);
    }


    /**
     * 当程序中有未捕获的异常,系统将会自动调用这里的方法
     *
     * @param thread
     * @param ex
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // handleException returns false only for a null Throwable, so delegation happens only then
        // and only if a previous handler existed; every other path kills the process.
        if (!handleException(ex) && mDefaultHandler != null) {
            //如果用户没有处理则让给系统处理
            mDefaultHandler.uncaughtException(thread, ex);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
        }

    }

    /**
     * 自定义错误处理,收集错误信息并保存到文件;
     *
     * @param ex
     * @return true:如果处理了该异常信息;否则返回false;
     */
    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        //使用Toast来显示异常信息
        new Thread() {
            @Override
            public void run() {
                // Gives this new thread a Looper so the toast can be shown from it; loop() then
                // keeps the thread running until the process is killed.
                Looper.prepare();
                ToastUtils.showLong("很抱歉,程序出现异常,即将退出.");
                Looper.loop();
            }
        }.start();
        //保存错误报告文件
        saveCrashInfo2File(ex);
        return true;
    }


    /**
     * 保存错误信息到文件中
     *
     * @param ex
     * @return 返回文件名称
     */
    private String saveCrashInfo2File(Throwable ex) {
        StringBuffer sb = new StringBuffer();
        StringWriter mWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(mWriter);
        // The trace of ex is written first, then each cause in the getCause chain is printed again
        // on its own.
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = mWriter.toString();
        // Each entry starts with a timestamp down to milliseconds, followed by the trace text and
        // a CRLF.
        sb.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS", Locale.getDefault()).format(new Date()) + "\n " + result);

        sb.append("\r\n");
        try {
            String time = formatter.format(new Date());
            // formatter keeps only the day, so all crashes on the same day append to one file.
            String fileName = "crash-" + time + ".log";
            //外部存储已挂载
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                String path = Environment.getExternalStorageDirectory() + "/0_Crash/";
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                FileOutputStream fos = new FileOutputStream(path + fileName, true);
                fos.write(sb.toString().getBytes("UTF-8"));
                fos.close();
            }
            // The file name is returned even when storage is not mounted and nothing was written;
            // an I/O failure returns null instead.
            return fileName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

}
