/*
 * Shows an empty FrameLayout as the activity's content, then passes the activity and that layout
 * to TTADSDK, init first.
 */
package demo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout gameLayout = new FrameLayout(this);
		setContentView(gameLayout);
		TTADSDK.init(this);
		TTADSDK.setGameLayout(gameLayout);
	}
}
