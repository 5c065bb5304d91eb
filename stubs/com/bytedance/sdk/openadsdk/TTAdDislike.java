// Stand-in for the ad SDK: the ad service is not rebuilt; this holds only what demo.TTADSDK calls.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
	interface DislikeInteractionCallback {
		void onShow();

		void onSelected(int position, String value, boolean enforce);

		void onCancel();
	}
}
