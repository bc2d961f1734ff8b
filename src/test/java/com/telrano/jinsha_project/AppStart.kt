package com.telrano.jinsha_project

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import java.io.File
import java.time.Duration

/**
 * The start command (`build/android.sh start`), not a test: starts the backend stand-in, then the
 * app from its launcher as Android would, and leaves target/start/screen.png and views.txt of the
 * screen it shows.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val server = BackendServer.start(0, File("stubs/backend/seed.json"))
        System.setProperty("server.host", "http://127.0.0.1:${server.port()}/")
        val context = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val launcher = context.packageManager.resolveActivity(launch, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val out = File("target/start").apply { mkdirs() }
        val shown: Activity = shadowOf(context).nextStartedActivity?.let {
            Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get()
        } ?: activity
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val root = shown.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        val tree = StringBuilder("${shown.javaClass.name}\n")
        describe(root, 1, tree)
        dialog?.window?.decorView?.let { dialogView ->
            canvas.drawColor(Color.argb(0x80, 0, 0, 0))
            canvas.save()
            canvas.translate((bitmap.width - dialogView.width) / 2f, (bitmap.height - dialogView.height) / 2f)
            dialogView.draw(canvas)
            canvas.restore()
            tree.append("dialog\n")
            describe(dialogView, 1, tree)
        }
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "views.txt").writeText(tree.toString())
        println("Screen of ${shown.javaClass.simpleName}${if (dialog != null) " with a dialog" else ""}: ${File(out, "screen.png").absolutePath}")
        server.stop()
    }

    private fun describe(view: View, depth: Int, out: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (view.id != View.NO_ID) out.append(" #").append(runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString()))
        if (view is TextView && view.text.isNotEmpty()) out.append(" \"").append(view.text).append('"')
        out.append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), depth + 1, out)
    }
}
