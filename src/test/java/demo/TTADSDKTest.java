/*
 * Robolectric tests that drive TTADSDK through the activity and the ad stubs, checking the banner
 * views, the video dialog and the scripts sent to the game. Before each test, start builds a new
 * activity and takes the banner container from its game layout. Ad loads and the video timer run
 * on the main looper, so each call is followed by idle. noNetwork clears the active network so
 * that the next load fails its network check, and lastScript reads the last script logged under
 * the ConchJNI tag.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.union_test.toutiao.utils.UIUtils;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TTADSDKTest {
	private MainActivity activity;
	private FrameLayout banner;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		FrameLayout game = (FrameLayout) content.getChildAt(0);
		// MainActivity adds nothing to the game layout, so its single child must be the banner
		// container that TTADSDK added.
		assertEquals(1, game.getChildCount());
		banner = (FrameLayout) game.getChildAt(0);
	}

	private void idle() {
		// A minute of main-looper time covers the posted ad loads and the 15-second placeholder
		// video, so its completion callback also runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
	}

	private void noNetwork() {
		ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).setActiveNetworkInfo(null);
	}

	private String lastScript() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ConchJNI");
		return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
	}

	@Test
	public void startOpensGameLayoutWithBottomBannerContainer() {
		assertEquals("com.privolix.game", activity.getPackageName());
		assertTrue(TTAdSdk.isInitSuccess());
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.height);
		assertEquals(Gravity.BOTTOM, params.gravity);
	}

	@Test
	public void bannerIsShownReplacedAndClosed() {
		TTADSDK.showBannerViewAD(1);
		idle();
		assertEquals(1, banner.getChildCount());
		View first = banner.getChildAt(0);
		assertEquals(View.VISIBLE, first.getVisibility());
		assertEquals(UIUtils.dp2px(activity, 750), first.getLayoutParams().width);
		assertEquals(UIUtils.dp2px(activity, 150), first.getLayoutParams().height);

		TTADSDK.showBannerViewAD(1);
		idle();
		assertEquals(1, banner.getChildCount());
		View second = banner.getChildAt(0);
		assertNotSame(first, second);

		noNetwork();
		TTADSDK.showBannerViewAD(1);
		idle();
		// With no network the load fails, so the banner shown before stays in place rather than
		// being removed.
		assertSame(second, banner.getChildAt(0));

		TTADSDK.closeBannerViewAD();
		idle();
		assertEquals(0, banner.getChildCount());
	}

	@Test
	public void rewardedVideoReportsFinishedClosedEarlyAndFailed() {
		TTADSDK.showVideoViewAD();
		idle();
		Dialog video = ShadowDialog.getLatestDialog();
		assertTrue(video.isShowing());
		// The minute of idling has already passed the 15 s completion, so this dismiss reports a
		// finished video, code 0.
		video.dismiss();
		idle();
		assertEquals("AndroidSDK && AndroidSDK.closeAppVideoViewADCallBack(0,'');", lastScript());

		TTADSDK.showVideoViewAD();
		// A plain idle runs the posted load but not the 15-second completion timer, so dismissing
		// now closes the video early, giving code 1.
		shadowOf(Looper.getMainLooper()).idle();
		ShadowDialog.getLatestDialog().dismiss();
		idle();
		assertEquals("AndroidSDK && AndroidSDK.closeAppVideoViewADCallBack(1,'');", lastScript());

		noNetwork();
		TTADSDK.showVideoViewAD();
		idle();
		assertEquals("AndroidSDK && AndroidSDK.closeAppVideoViewADCallBack(2,'network isn\\'t connected');", lastScript());
	}
}
