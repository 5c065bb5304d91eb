// Stand-in for the LayaAir engine's bridge to the game script: the engine is not rebuilt, RunJS logs the script.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
	public static void RunJS(String script) {
		Log.d("ConchJNI", script);
	}
}
