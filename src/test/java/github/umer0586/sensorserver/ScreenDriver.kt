package github.umer0586.sensorserver

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Reads and drives an activity's Compose screen through its semantics, as a person would. */
class ScreenDriver(private val activity: Activity) {

    /** Runs the main looper for a while, so that frames are drawn and posted work is done. */
    fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    /** Idles until [condition] holds, while other threads do their part; fails after a few seconds. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(250) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what; screen shows ${texts()}")
    }

    fun waitForText(text: String) = waitUntil("\"$text\"") { texts().any { text in it } }

    fun texts(): List<String> = nodes().flatMap { node ->
        textsOf(node) + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    /** Clicks the nearest clickable node that holds [text]. */
    fun tap(text: String) {
        val node = nodes().firstOrNull { node -> textsOf(node).any { it == text } }
            ?: nodes().firstOrNull { node -> textsOf(node).any { text in it } }
            ?: throw AssertionError("no \"$text\" on the screen: ${texts()}")
        val clickable = generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
            ?: throw AssertionError("\"$text\" cannot be clicked")
        if (SemanticsProperties.Disabled in clickable.config) throw AssertionError("\"$text\" is disabled")
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Replaces the text of the first text field. */
    fun type(value: String) {
        val field = nodes().firstOrNull { SemanticsActions.SetText in it.config }
            ?: throw AssertionError("no text field on the screen: ${texts()}")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }

    fun shot(file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun textsOf(node: SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun nodes(): List<SemanticsNode> {
        val root = findRoot(activity.window.decorView) ?: return emptyList()
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all += node
            node.children.forEach(::walk)
        }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }
}
