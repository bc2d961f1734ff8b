/*
 * Drives the splash screen under Robolectric through its consent dialog and its routing. launch
 * builds the activity to resumed, then moves the main looper clock forward 1600 ms so that work
 * the splash posts with a delay has run. Tests that need a stored flag or token write it through
 * SharePreUtils before building. shownDialog and tap act on the newest dialog and idle the looper
 * after each click, so a follow-up dialog or activity start is visible to the asserts.
 */
package com.telrano.jinsha_project.view.activity

import android.app.Dialog
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.telrano.jinsha_project.MainActivity
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseApplication
import com.telrano.jinsha_project.view.LoginActivity
import com.telrano.jinsha_project.weight.utils.SharePreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.telrano.jinsha_project.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(AppTestRunner::class)
class WelComeActivityTest {

    private fun launch(): WelComeActivity {
        val activity = Robolectric.buildActivity(WelComeActivity::class.java).setup().get()
        // idleFor advances the paused main looper's clock and runs the tasks due by then; without
        // it, delayed posts from onCreate would not run, so no dialog or next activity would
        // exist.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        return activity
    }

    /**
     * Asserting isShowing makes a test fail here, rather than later, when the newest dialog was
     * already dismissed.
     */
    private fun shownDialog(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    private fun tap(dialog: Dialog, id: Int) {
        dialog.findViewById<View>(id).performClick()
        // Idling runs the work the click posted, such as the second dialog that appears after the
        // first decline.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun firstStartShowsTheConsentDialog() {
        launch()

        val dialog = shownDialog()
        val content = dialog.findViewById<View>(R.id.tv_protocol_content)
        // The protocol text's grandparent is expected to carry the dialog's background, and a
        // touch outside must not dismiss the dialog.
        assertNotNull((content.parent.parent as View).background)
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside)
    }

    @Test
    fun leavingTheSplashBeforeItsDelayOpensNothing() {
        SharePreUtils.setAgreeProtocol(BaseApplication.getInstance(), "1")
        // Built without launch, so the clock has not moved when the activity finishes.
        val activity = Robolectric.buildActivity(WelComeActivity::class.java).setup().get()

        activity.finish()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))

        // Finishing before the 1600 ms pass must drop the delayed navigation, so no started intent
        // is recorded.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun agreeingStoresTheFlagStartsTheSdksAndGoesToLogin() {
        val activity = launch()

        tap(shownDialog(), R.id.sub_agree)

        assertEquals("1", SharePreUtils.getAgreeProtocol(activity))
        // The test takes a non-null mIWXAPI as the sign that agreeing started the SDKs.
        assertNotNull(BaseApplication.getInstance().mIWXAPI)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun decliningTwiceClosesTheApp() {
        val activity = launch()

        tap(shownDialog(), R.id.sub_disagree)
        // The first decline only brings up a second dialog; the flag "0" is stored and the
        // activity finishes only after that one is declined too.
        tap(shownDialog(), R.id.sub_tips_disagree)

        assertEquals("0", SharePreUtils.getAgreeProtocol(activity))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun laterStartWithAStoredTokenGoesToMain() {
        val app = BaseApplication.getInstance()
        SharePreUtils.setAgreeProtocol(app, "1")
        SharePreUtils.setToken(app, "token")

        val activity = launch()

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun thePolicyLinkOpensTheServiceAgreements() {
        val activity = launch()
        val text = shownDialog().findViewById<TextView>(R.id.tv_protocol_content)
        val spanned = text.text as Spanned

        // single() fails unless the text holds exactly one clickable span, so adding a second link
        // breaks this test.
        val link = spanned.getSpans(0, spanned.length, ClickableSpan::class.java).single()
        assertEquals("《示例商城服务协议政策》", spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString())
        link.onClick(text)

        assertEquals(ServiceAgreementActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
