/*
 * Opens screens the way taps do. launch builds Select through its lifecycle, and next builds the
 * screen from the intent that the previous screen queued. next and nextPage each pop one intent
 * from the shadow's queue of started activities, so calls must match taps one for one.
 */
package ir.pririvik.abjadfal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import org.robolectric.Robolectric;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Opens the screens the way the app joins them, and checks what every screen shares. */
final class Screens {
	static Select launch() {
		Select select = Robolectric.buildActivity(Select.class).setup().get();
		// Idling runs the work that the new screen posted during setup before any assertion looks
		// at it.
		shadowOf(getMainLooper()).idle();
		return select;
	}

	/** Opens the activity that from started last, which must be of the given type. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent started = shadowOf(from).getNextStartedActivity();
		// When nothing was started, started is null, so this fails with NullPointerException
		// rather than an assertion message.
		assertEquals(type.getName(), started.getComponent().getClassName());
		T screen = Robolectric.buildActivity(type, started).setup().get();
		shadowOf(getMainLooper()).idle();
		return screen;
	}

	/** The page that from opened last with ACTION_VIEW. */
	static String nextPage(Activity from) {
		Intent started = shadowOf(from).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		return started.getDataString();
	}

	/** The banner shows ads[index], runs its animation, and a tap opens links[index]. */
	static void assertBanner(Activity screen, int[] ads, String[] links, int index) {
		ImageView banner = (ImageView) screen.findViewById(R.id.image_ads);
		// The cast requires the banner drawable to be an AnimationDrawable; any other drawable
		// fails with ClassCastException.
		AnimationDrawable animation = (AnimationDrawable) banner.getDrawable();
		assertTrue(animation.isRunning());
		assertEquals(ads[index], shadowOf(animation).getCreatedFromResId());
		banner.performClick();
		assertEquals(links[index], nextPage(screen));
	}
}
