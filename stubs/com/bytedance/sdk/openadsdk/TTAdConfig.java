// Stand-in for the ad SDK: the ad service is not rebuilt; this holds only what demo.TTADSDK calls.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
	String appId;

	public static class Builder {
		private final TTAdConfig config = new TTAdConfig();

		public Builder appId(String appId) {
			config.appId = appId;
			return this;
		}

		public Builder useTextureView(boolean useTextureView) {
			return this;
		}

		public Builder allowShowNotify(boolean allowShowNotify) {
			return this;
		}

		public Builder debug(boolean debug) {
			return this;
		}

		public Builder directDownloadNetworkType(int... types) {
			return this;
		}

		public Builder supportMultiProcess(boolean supportMultiProcess) {
			return this;
		}

		public Builder injectionAuth(Object injectionAuth) {
			return this;
		}

		public TTAdConfig build() {
			return config;
		}
	}
}
