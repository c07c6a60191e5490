/*
 * Opens Faleshgh from the menu and checks its banner and title text, then its answer dialog. After
 * btn_showanswer is tapped and the main looper is idled, the newest dialog must show a non-empty
 * entry of cc and a running loading animation. btn_okanswer dismisses the dialog, and a second tap
 * must build a new Dialog rather than reshow the old one.
 */
package ir.pririvik.abjadfal;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FaleshghTest {
	@Test
	public void answerDialogShowsARandomAnswerWithLoadingAnimation() {
		Select select = Screens.launch();
		select.findViewById(R.id.btn_eshgh).performClick();
		Faleshgh eshgh = Screens.next(select, Faleshgh.class);
		Screens.assertBanner(eshgh, eshgh.ads, eshgh.links, eshgh.adIndex);
		assertEquals(eshgh.getString(R.string.eshgh_title),
				((TextView) eshgh.findViewById(R.id.txt_matn)).getText().toString());

		eshgh.findViewById(R.id.btn_showanswer).performClick();
		// Runs the work that the click posted to the main thread before the dialog and its
		// animation are inspected.
		shadowOf(getMainLooper()).idle();
		Dialog answer = ShadowDialog.getLatestDialog();
		assertTrue(answer.isShowing());
		String text = ((TextView) answer.findViewById(R.id.txt_answer)).getText().toString();
		assertTrue(text.length() > 0);
		// Together with the length check, this shows the text came from cc and is not an empty
		// entry.
		assertTrue(Arrays.asList(eshgh.cc).contains(text));
		ImageView loading = (ImageView) answer.findViewById(R.id.loading_image);
		assertEquals(R.anim.loading, shadowOf(loading.getDrawable()).getCreatedFromResId());
		assertTrue(((AnimationDrawable) loading.getDrawable()).isRunning());

		answer.findViewById(R.id.btn_okanswer).performClick();
		assertFalse(answer.isShowing());
		eshgh.findViewById(R.id.btn_showanswer).performClick();
		assertNotSame(answer, ShadowDialog.getLatestDialog());
	}
}
