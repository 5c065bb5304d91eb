// Stand-in for the ad SDK: the ad service is not rebuilt; this holds only what demo.TTADSDK calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
	private static final String[] ERRORS = { null, "sdk isn't started", "code id is missing", "network isn't connected" };

	private final Context context;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public interface RewardVideoAdListener {
		void onError(int code, String message);

		void onRewardVideoAdLoad(TTRewardVideoAd ad);

		void onRewardVideoCached();

		void onRewardVideoCached(TTRewardVideoAd ad);
	}

	public interface NativeExpressAdListener {
		void onError(int code, String message);

		void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
	}

	TTAdNative(Context context) {
		this.context = context;
	}

	// 0 when the slot can load, else the index of its message in ERRORS
	private int check(AdSlot slot) {
		if (!TTAdSdk.isInitSuccess())
			return 1;
		if (slot.codeId == null || slot.codeId.isEmpty())
			return 2;
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager.getActiveNetworkInfo();
		return network != null && network.isConnected() ? 0 : 3;
	}

	public void loadRewardVideoAd(AdSlot slot, final RewardVideoAdListener listener) {
		// Unlike the real SDK, nothing is requested. The check runs now and its result is posted
		// to the main looper, so no callback comes until that looper runs.
		final int error = check(slot);
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (error != 0) {
					listener.onError(error, ERRORS[error]);
					return;
				}
				TTRewardVideoAd ad = new TTRewardVideoAd();
				listener.onRewardVideoAdLoad(ad);
				listener.onRewardVideoCached();
				listener.onRewardVideoCached(ad);
			}
		});
	}

	public void loadBannerExpressAd(final AdSlot slot, final NativeExpressAdListener listener) {
		final int error = check(slot);
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (error != 0) {
					listener.onError(error, ERRORS[error]);
					return;
				}
				List<TTNativeExpressAd> ads = new ArrayList<TTNativeExpressAd>();
				for (int i = 0; i < slot.adCount; i++)
					ads.add(new TTNativeExpressAd(context, slot));
				listener.onNativeExpressAdLoad(ads);
			}
		});
	}
}
