// Stand-in for the ad SDK: the ad service is not rebuilt; this holds only what demo.TTADSDK calls.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
	String codeId;
	int adCount = 1;
	int imageWidth;
	int imageHeight;

	public static class Builder {
		private final AdSlot slot = new AdSlot();

		public Builder setCodeId(String codeId) {
			slot.codeId = codeId;
			return this;
		}

		public Builder setAdCount(int adCount) {
			slot.adCount = adCount;
			return this;
		}

		/**
		 * Ignored here, unlike the real SDK, which sizes express ads by it. This stub sizes the
		 * view from the image size.
		 */
		public Builder setExpressViewAcceptedSize(float width, float height) {
			return this;
		}

		public Builder setImageAcceptedSize(int width, int height) {
			slot.imageWidth = width;
			slot.imageHeight = height;
			return this;
		}

		public Builder setRewardName(String rewardName) {
			return this;
		}

		public Builder setRewardAmount(int rewardAmount) {
			return this;
		}

		public Builder setSupportDeepLink(boolean supportDeepLink) {
			return this;
		}

		public Builder setUserID(String userID) {
			return this;
		}

		public Builder setOrientation(int orientation) {
			return this;
		}

		public Builder setMediaExtra(String mediaExtra) {
			return this;
		}

		public AdSlot build() {
			return slot;
		}
	}
}
