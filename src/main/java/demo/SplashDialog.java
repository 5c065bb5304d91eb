/*
 * A plain Dialog subclass that adds nothing to the base constructor.
 */
package demo;

import android.app.Dialog;
import android.content.Context;

public class SplashDialog extends Dialog {
	public SplashDialog(Context context) {
		super(context);
	}
}
