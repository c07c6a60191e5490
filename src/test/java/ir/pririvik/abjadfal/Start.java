/*
 * Prints, under a heading with the activity's simple name and title, every non-empty text that the
 * launch screen shows. It has no assertions, so it passes whenever the launcher activity can be
 * set up, and its use lies in the printed output.
 */
package ir.pririvik.abjadfal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the host's part under Robolectric. It asks the package manager for the app's
 * launch intent, opens that activity through its lifecycle and prints the texts its screen shows.
 * Run it with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
		// and the next line would then throw.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity screen = Robolectric.buildActivity(type, launch).setup().get();
		shadowOf(getMainLooper()).idle();
		System.out.println("== " + type.getSimpleName() + ": " + screen.getTitle());
		print(screen.getWindow().getDecorView());
	}

	/**
	 * Walks the tree depth first in child order. A view that is not shown is skipped together with
	 * all its descendants, and an empty TextView prints nothing.
	 */
	private static void print(View view) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int k = 0; k < group.getChildCount(); k++) {
				print(group.getChildAt(k));
			}
		}
	}
}
