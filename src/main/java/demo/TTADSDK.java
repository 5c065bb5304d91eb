/*
 * Static bridge between an Android activity and the ad SDK, with all state kept in static fields
 * shared by every call. init must run first: it stores the activity that every later loader,
 * layout and runOnUiThread post reads, then initializes and starts the SDK. setGameLayout builds a
 * bottom-aligned container and adds it to the game layout. showBannerViewAD loads a banner whose
 * listener destroys the previous ad and places the new view in that container. showVideoViewAD
 * loads and shows a reward video, then reports the outcome to the JavaScript side through
 * ConchJNI.RunJS as status 0 (watched to the end), 1 (closed early) or 2 (load error).
 */
package demo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.union_test.toutiao.utils.UIUtils;

import java.util.List;

import layaair.game.browser.ConchJNI;

public class TTADSDK {
	// 穿山甲AppID
	public final static String ttAppID = "YOUR_TT_APP_ID";

	// 开屏广告CodeID
	public final static String splashADCode = "10000000";

	// banner广告CodeID
	public final static String bannerADCode = "955820453";

	// 激励视频广告CodeID
	public final static String rewardVideoADCode = "955820481";

	// 插屏广告CodeID
	public final static String interactionADCode = "1000001";

	private static SplashDialog splashDialog;
	/**
	 * Most recently loaded reward video, overwritten on every load and shown from the UI thread
	 * right after.
	 */
	private static TTRewardVideoAd mttRewardVideoAD;
	/**
	 * Reset to false by each showVideoViewAD call and set to true by onVideoComplete; onAdClose
	 * reads it to choose status 0 or 1.
	 */
	private static boolean isRewardVideoADFinish; // 是否播放完成

	/**
	 * Set by init; every loader, view and UI-thread post in this class reads it, so it must be set
	 * before any other method runs.
	 */
	public static Activity activity;
	/**
	 * Stays null until setGameLayout runs; until then showBannerAd renders the banner without
	 * attaching its view anywhere.
	 */
	private static FrameLayout splashLayout;
	private static FrameLayout gameLayout;
	private static FrameLayout bannerLayout;
	private static TTNativeExpressAd bannerAD;
	/**
	 * Only read by hideInterViewAD, which destroys it when it is non-null.
	 */
	private static TTNativeExpressAd interactionAD;

	// 模板banner
	private static TTNativeExpressAd mBannerAd;

	public static void setSplashDialog(SplashDialog sp) {
	}

	/**
	 * Needs init to have run first, because getBannerLayout builds the container from the stored
	 * activity; a second call adds a second container and the field then points at the newest one.
	 */
	public static void setGameLayout(FrameLayout l) {
		gameLayout = l;

		bannerLayout = getBannerLayout();
		gameLayout.addView(bannerLayout);
	}

	// SDK初始化。（需要activity）
	public static void init(Activity activity) {

		Log.i("TAG", "L--- init1");
		// Stored before the SDK starts so that the callbacks and every later call share this
		// activity.
		TTADSDK.activity = activity;
		// 初始化穿山甲SDK
		TTAdSdk.init(activity, buildConfig(activity));
		Log.i("TAG", "L--- init2");
		// start reports its result asynchronously; success and failure are only logged, so callers
		// get no signal of the outcome.
		TTAdSdk.start(new TTAdSdk.Callback() {
			@Override
			public void success() {
				Log.i("TAG", "L--- init3");
				Log.i("TAG", "L--- success: " + TTAdSdk.isInitSuccess());
			}

			@Override
			public void fail(int code, String msg) {
				Log.i("TAG", "L--- init4");
				Log.i("TAG", "L--- fail:  code = " + code + " msg = " + msg);
			}
		});

	}

	/**
	 * 初始化穿山甲 sdk参数
	 */
	private static TTAdConfig buildConfig(Context context) {
		// Built from the ttAppID constant and passed to TTAdSdk.init; injectionAuth is explicitly
		// given null.
		return new TTAdConfig.Builder()
				.appId(ttAppID)//
				.useTextureView(true) // 使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
				.allowShowNotify(true) // 是否允许sdk展示通知栏提示
				.debug(true) // 测试阶段打开，可以通过日志排查问题，上线时去除该调用
				.directDownloadNetworkType(4, 3)// 允许直接下载的网络状态集合
				.supportMultiProcess(false)// 是否支持多进程
				.injectionAuth(null)
				.build();
	}

	/**
	 * 读取intent中的开屏广告id
	 */
	private static void getExtraInfo() {

		Intent intent = activity.getIntent();
		// Returns early when the activity has no intent to read from.
		if (intent == null) {

			return;
		}

		intent.getStringExtra("splash_rit");

	}

	public static void showSplashDialog() {
	}

	/*************************************************** 广告展示 ************************************************************/
	public static void showInterViewAD() {

		log("展示插屏");
	}

	protected static void hideInterViewAD() {
		// The null check covers the case where no interstitial was ever assigned.
		if (interactionAD != null)
			interactionAD.destroy();
	}

	/**
	 * Each call builds a fresh slot and loader, and each ad that arrives is stored in
	 * mttRewardVideoAD and shown at once.
	 */
	public static void showVideoViewAD() {

		// 视频广告
		log("视频广告");
		// 展示视频广告的标识
		isRewardVideoADFinish = false;

		// Requests up to two ads with a 500x500 dp express view; the reward name and amount are
		// passed to the SDK, and the user id is a fixed value.
		AdSlot adSlot = new AdSlot.Builder().setCodeId(rewardVideoADCode)

				.setSupportDeepLink(true).setAdCount(2).setExpressViewAcceptedSize(500, 500)// 期望视频的播放view的大小，单位dp
				.setImageAcceptedSize(1080, 1920)// 这个参数设置即可，不影响模板宽高
				.setRewardName("金币") // 奖励的名称
				.setRewardAmount(3)
				// 奖励的数量
				.setUserID("user123")
				// 用户id,必传参数
				.setOrientation(1)
				// 视频播放方向（竖屏）
				.setMediaExtra("media_extra").build();
		log("视频广告1");
		// The loader is created with the application context, whereas the banner path passes the
		// activity itself.
		TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity.getApplicationContext());
		log("视频广告2");
		adNativeLoader.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
			@Override
			public void onError(int code, String message) {
				log("视频广告3");
				// 转义后再拼入JS字符串字面量
				String safeMessage = message == null ? "null"
						: message.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
				// Status 2 marks a load error, and the call is skipped when AndroidSDK is falsy.
				// Backslashes are doubled before the other escapes so those escapes are not
				// doubled again; for example, the message it's becomes it\'s inside the
				// single-quoted literal, and a null message becomes the text null.
				ConchJNI.RunJS("AndroidSDK && AndroidSDK.closeAppVideoViewADCallBack(2,'" + safeMessage + "');");
				log(message);
			}

			// 视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，会有效减少视频卡顿。
			@Override
			public void onRewardVideoCached() {
				log("rewardVideoAd video cached");
			}

			// 视频广告物料加载成功的回调
			@Override
			public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
				log("11111111111");
			}

			@Override
			public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
				log("rewardVideoAd loaded");

				// Stored in the static field because the runnable below reads the field, not ad,
				// so it shows whatever ad is stored when it runs.
				mttRewardVideoAD = ad;
				mttRewardVideoAD.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

					@Override
					public void onAdShow() {
						log("rewardVideoAd show");
					}

					@Override
					public void onAdVideoBarClick() {
						log("rewardVideoAd bar click");
					}

					@Override
					public void onAdClose() {
						log("rewardVideoAd close");

						// Gives 0 when onVideoComplete fired before the close and 1 when the
						// viewer closed early, since the flag keeps the false set by
						// showVideoViewAD.
						if (isRewardVideoADFinish) {
							ConchJNI.RunJS("AndroidSDK && AndroidSDK.closeAppVideoViewADCallBack(0,'');");
						} else {
							ConchJNI.RunJS("AndroidSDK && AndroidSDK.closeAppVideoViewADCallBack(1,'');");
						}
					}

					// 视频广告播放完成的回调
					@Override
					public void onVideoComplete() {
						log("rewardVideoAd complete");
						isRewardVideoADFinish = true;
					}

					@Override
					public void onVideoError() {
					}

					@Override
					public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode,
							String errorMsg) {
					}

					@Override
					public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

					}

					@Override
					public void onSkippedVideo() {

					}
				});

				// 广告渲染后，可以在主线程展示广告。
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Showing must happen on the UI thread, so the load callback posts it
						// through the stored activity.
						mttRewardVideoAD.showRewardVideoAd(activity);
					}
				});
			}
		});
	}

	/**
	 * 展示banner广告
	 */
	private static void showBannerAd() { // 如果没有加载广告
		// Called from onNativeExpressAdLoad right after mBannerAd is replaced; listeners are
		// attached before render so they are in place when render results arrive.
		if (mBannerAd != null) {
			mBannerAd.setExpressInteractionListener(mBannerInteractionListener);
			mBannerAd.setDislikeCallback(activity, mDislikeCallback);
			View bannerView = mBannerAd.getExpressAdView();
			if (bannerView != null && bannerLayout != null) {
				// Clearing the container first keeps only one banner view in it.
				bannerLayout.removeAllViews();
				bannerLayout.addView(bannerView);
			}
			mBannerAd.render();

		} else {
			Log.d("L--", "请先加载广告或等待广告加载完毕后再展示广告");
		}

	}

	/**
	 * 模板banner广告
	 */
	public static void showBannerViewAD(double ad) {
        // The ad argument is only logged and does not affect the request.
        log("showBannerViewAD="+ad);

		// Asks for 750x150 dp, converted to pixels by UIUtils.dp2px, which is a 5:1 ratio.
		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId(bannerADCode)
				.setImageAcceptedSize(UIUtils.dp2px(activity, 750), UIUtils.dp2px(activity,150))
				.build();
        log("showBannerViewAD22-"+ad);
		TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity);
		// 设置广告监听
		initListeners();
		adNativeLoader.loadBannerExpressAd(adSlot, mBannerListener);
	}

	// banner广告监听
	private static TTAdNative.NativeExpressAdListener mBannerListener ;
	private static TTNativeExpressAd.ExpressAdInteractionListener mBannerInteractionListener ;
	private static TTAdDislike.DislikeInteractionCallback mDislikeCallback ;

	/**
	 * 初始化相关监听
	 */
	private static void initListeners() {

		// banner广告监听
		mBannerListener = new TTAdNative.NativeExpressAdListener() {

			/**
			 * 广告加载失败的回调
			 *
			 * @param code 错误码
			 * @param message 错误信息
			 */
			@Override
			public void onError(int code, String message) {
				Log.d("L--", "banner load fail: errCode: " + code + ", errMsg: " + message);
			}

			/**
			 * @param list 广告信息流的对象
			 */
			@Override
			public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
				// Only the first ad in the list is used; the previous banner is destroyed before
				// it is replaced, so one banner ad is held at a time.
				if (list != null && list.size() > 0) {
					Log.d("L--", "banner load success");
					if (mBannerAd != null) {
						mBannerAd.destroy();
					}
					mBannerAd = list.get(0);
					// 30 * 1000 ms gives a 30-second carousel interval.
					mBannerAd.setSlideIntervalTime(30 * 1000);
					showBannerAd();
				} else {
					Log.d("L--", "banner load success, but list is null");
				}
			}
		};

		// banner广告交互监听器
		mBannerInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {

			/**
			 * 广告点击回调
			 */
			@Override
			public void onAdClicked(View view, int type) {
				Log.d("L--", "banner clicked");
			}

			/**
			 * 广告展示回调
			 */
			@Override
			public void onAdShow(View view, int type) {
				Log.d("L--", "banner showed");
			}

			/**
			 * 广告渲染失败回调
			 */
			@Override
			public void onRenderFail(View view, String msg, int code) {
				Log.d("L--", "banner renderFail, errCode" + code + ", errMsg: " + msg);
			}

			/**
			 * 广告渲染成功回调
			 *
			 * @param width  广告宽
			 * @param height 广告高
			 */
			@Override
			public void onRenderSuccess(View view, float width, float height) {
				Log.d("L--", "banner render success");
			}
		};

		// 点击不喜欢回调
		mDislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
			@Override
			public void onShow() {
			}

			@Override
			public void onSelected(int position, String value, boolean enforce) {
				// Only logs the user's choice.
				Log.d("L--", "banner closed");
			}

			@Override
			public void onCancel() {
			}
		};
	}

	// 关闭模板广告
	public static void closeBannerViewAD() {
		log("closeBannerViewAD");

		// Runs on the UI thread. Setting the field to null makes a later showBannerAd log that no
		// ad is loaded instead of reusing the destroyed one.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (mBannerAd != null) {
					mBannerAd.destroy();
					mBannerAd = null;
				}
			}
		});
	}

	/**
	 * 获取一个用作广告展示位置的FrameLayout
	 */
	private static FrameLayout getBannerLayout() {
		// Full width and content height, pinned to the bottom of its parent FrameLayout with no
		// margin.
		FrameLayout layout = new FrameLayout(activity);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.BOTTOM;
		params.bottomMargin = 0;
		layout.setLayoutParams(params);
		return layout;
	}
	
	/*************************************************** UITool ************************************************************/
    /**
     * 创建Toast
     * @param msg 即将显示的文本
     */
    private static void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_LONG);
    }

    /**
     * 输出日志信息
     */
    private static void log(String msg) {
        // Every message goes to Log.d with tag L-- and an L-- prefix.
        Log.d("L--", "L--" + msg);
    }
}
