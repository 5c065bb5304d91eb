// Stand-in for the ad SDK: the ad service is not rebuilt; this holds only what demo.TTADSDK calls.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
	String appId;
	boolean useTextureView;
	boolean allowShowNotify;
	boolean debug;
	int[] directDownloadNetworkType;
	boolean supportMultiProcess;
	Object injectionAuth;

	public static class Builder {
		private final TTAdConfig config = new TTAdConfig();

		public Builder appId(String appId) {
			config.appId = appId;
			return this;
		}

		public Builder useTextureView(boolean useTextureView) {
			config.useTextureView = useTextureView;
			return this;
		}

		public Builder allowShowNotify(boolean allowShowNotify) {
			config.allowShowNotify = allowShowNotify;
			return this;
		}

		public Builder debug(boolean debug) {
			config.debug = debug;
			return this;
		}

		public Builder directDownloadNetworkType(int... types) {
			config.directDownloadNetworkType = types;
			return this;
		}

		public Builder supportMultiProcess(boolean supportMultiProcess) {
			config.supportMultiProcess = supportMultiProcess;
			return this;
		}

		public Builder injectionAuth(Object injectionAuth) {
			config.injectionAuth = injectionAuth;
			return this;
		}

		public TTAdConfig build() {
			return config;
		}
	}
}
