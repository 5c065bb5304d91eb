// Stand-in for the ad SDK: the ad service is not rebuilt; this holds only what demo.TTADSDK calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
	private static TTAdConfig config;
	private static boolean initSuccess;

	public interface Callback {
		void success();

		void fail(int code, String msg);
	}

	public static class AdManager {
		public TTAdNative createAdNative(Context context) {
			return new TTAdNative(context);
		}
	}

	public static void init(Context context, TTAdConfig config) {
		TTAdSdk.config = config;
	}

	public static void start(Callback callback) {
		// Unlike the real SDK, which contacts its service, success here rests only on a non-empty
		// app id.
		initSuccess = config != null && config.appId != null && !config.appId.isEmpty();
		if (initSuccess) {
			callback.success();
		} else {
			callback.fail(4000, "app id is missing");
		}
	}

	public static boolean isInitSuccess() {
		return initSuccess;
	}

	public static AdManager getAdManager() {
		return new AdManager();
	}
}
