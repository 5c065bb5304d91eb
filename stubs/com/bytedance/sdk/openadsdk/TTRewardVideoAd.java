// Stand-in for the ad SDK: the ad service is not rebuilt; this holds only what demo.TTADSDK calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class TTRewardVideoAd {
	// how long the placeholder video plays, on the main looper's clock
	static final long VIDEO_LENGTH_MS = 15000;

	private RewardAdInteractionListener listener;

	public interface RewardAdInteractionListener {
		void onAdShow();

		void onAdVideoBarClick();

		void onAdClose();

		void onVideoComplete();

		void onVideoError();

		void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

		void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

		void onSkippedVideo();
	}

	public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
		this.listener = listener;
	}

	public void showRewardVideoAd(Activity activity) {
		final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setContentView(TTNativeExpressAd.placeholder(activity, Color.rgb(106, 27, 154)));
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				if (listener != null)
					listener.onAdClose();
			}
		});
		dialog.show();
		if (listener != null)
			listener.onAdShow();
		// No video plays. Completion fires after a fixed delay if the dialog is still showing, and
		// onRewardVerify and onRewardArrived are never called, unlike the real SDK.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				if (dialog.isShowing() && listener != null)
					listener.onVideoComplete();
			}
		}, VIDEO_LENGTH_MS);
	}
}
