// Stand-in for the ad SDK: the ad service is not rebuilt; this holds only what demo.TTADSDK calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TTNativeExpressAd {
	private final View view;
	private ExpressAdInteractionListener listener;

	public interface ExpressAdInteractionListener {
		void onAdClicked(View view, int type);

		void onAdShow(View view, int type);

		void onRenderFail(View view, String msg, int code);

		void onRenderSuccess(View view, float width, float height);
	}

	TTNativeExpressAd(Context context, AdSlot slot) {
		view = placeholder(context, Color.rgb(21, 101, 192));
		view.setLayoutParams(new ViewGroup.LayoutParams(slot.imageWidth, slot.imageHeight));
		// blank until render()
		view.setVisibility(View.INVISIBLE);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null)
					listener.onAdClicked(v, 1);
			}
		});
	}

	// one solid colour with the word AD in white
	static TextView placeholder(Context context, int color) {
		TextView view = new TextView(context);
		view.setText("AD");
		view.setTextColor(Color.WHITE);
		view.setGravity(Gravity.CENTER);
		view.setBackgroundColor(color);
		return view;
	}

	public View getExpressAdView() {
		return view;
	}

	public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
		this.listener = listener;
	}

	public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
	}

	/**
	 * Ignored here. The real SDK rotates the banner at this interval.
	 */
	public void setSlideIntervalTime(int slideIntervalTime) {
	}

	/**
	 * Shows the view at once and reports success in the same call, unlike the real SDK, whose
	 * render is asynchronous and can end in onRenderFail.
	 */
	public void render() {
		view.setVisibility(View.VISIBLE);
		if (listener != null)
			listener.onRenderSuccess(view, view.getLayoutParams().width, view.getLayoutParams().height);
	}

	public void destroy() {
		ViewGroup parent = (ViewGroup) view.getParent();
		if (parent != null)
			parent.removeView(view);
	}
}
