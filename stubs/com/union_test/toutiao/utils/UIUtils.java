// Stand-in for the outside UI helper: converts dp to px from the context's display density.
package com.union_test.toutiao.utils;

import android.content.Context;

public class UIUtils {
	public static int dp2px(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
