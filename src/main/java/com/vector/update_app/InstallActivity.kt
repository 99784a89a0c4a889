/*
 * Installs an APK whose path arrives in the "fileName" extra, through a PackageInstaller session.
 * onCreate checks that the path names an existing regular file, then install opens a full-install
 * session, copies the file into it and commits it with an IntentSender that points back at this
 * activity. The system reports progress through onNewIntent, which keeps only intents carrying the
 * custom action and launches the system's confirmation screen when user action is pending.
 */
package com.vector.update_app

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageInstaller
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.belnetec.devpkg.utils.LogUtil
import com.belnetec.devpkg.utils.ToastUtils

import java.io.File

class InstallActivity : AppCompatActivity() {
    private val ACTION_INSTALL = "example.work.INSTALL_APK"
    private lateinit var fileName: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives null, and toString turns it into the text "null", so the exists
        // check below rejects it.
        fileName = intent.getStringExtra("fileName").toString()
        val file = File(fileName)
        if (file.exists() && file.isFile) {
            install()
        } else {
            ToastUtils.show(this, true, "安装包路径错误")
            LogUtil.e("InstallActivity", "安裝包不合法$fileName")
            finish()
        }
    }

    private fun install() {
        val packageInstaller = packageManager.packageInstaller
        val sessionParams = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
        val sessionId = packageInstaller.createSession(sessionParams)
        val session = packageInstaller.openSession(sessionId)
        writeApkToSession(session, fileName)
        session.commit(createIntentSender())
    }

    private fun createIntentSender(): IntentSender {
        // SINGLE_TOP lets a status intent reach onNewIntent on the running instance instead of
        // starting a new one.
        val intent = Intent(this, InstallActivity::class.java).setAction(ACTION_INSTALL)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Versions before S get no flags.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        // The installer must be able to fill status extras into this intent, which is why the
        // intent is mutable from S on.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            flags
        )
        return pendingIntent.intentSender
    }

    private fun writeApkToSession(session: PackageInstaller.Session, fileName: String) {
        try {
            val apkStream = File(fileName).inputStream()
            apkStream.use {
                // An offset of 0 and a length of -1 declare that the size is not known in advance.
                val sessionStream = session.openWrite("apk", 0, -1)
                sessionStream.use { stream ->
                    val bytes = it.readBytes()
                    stream.write(bytes)
                }
            }
        } catch (e: Exception) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent == null) return
        if (intent.action != ACTION_INSTALL) return
        intent.extras?.apply {
            val state: Int = getInt(PackageInstaller.EXTRA_STATUS)
            when(state) {
                PackageInstaller.STATUS_SUCCESS -> {

                }
                PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                    // The system asks the user to confirm the installation
                    val systemIntent = get(Intent.EXTRA_INTENT) as Intent
                    // The outcome of the user's choice arrives as another status intent.
                    startActivity(systemIntent)
                }
                else -> {
                    val msg: String? = getString(PackageInstaller.EXTRA_STATUS_MESSAGE)
                }
            }
        }
    }
}
