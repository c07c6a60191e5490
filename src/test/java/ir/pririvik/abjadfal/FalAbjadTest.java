/*
 * Drives the abjad screen reached from the menu. Three taps on the select button fill the three
 * letter slots in order, each with one of data[1] to data[4], and move the button's background
 * from btn2 to btn4. A fourth tap clears the slots, restores btn1 and starts Fehrest. The list
 * test repeats those four taps to reach Fehrest and taps a row to open Matn, while the help test
 * opens Matn directly.
 */
package ir.pririvik.abjadfal;

import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FalAbjadTest {
	private MainActivity main;

	/**
	 * Every test reaches MainActivity the way a user does, by tapping btn_abjad on a freshly
	 * launched Select, so Screens.next here also proves that the menu starts MainActivity.
	 */
	@Before
	public void open() {
		Select select = Screens.launch();
		select.findViewById(R.id.btn_abjad).performClick();
		main = Screens.next(select, MainActivity.class);
	}

	@Test
	public void threeDrawsFillTheLettersAndTheFourthOpensTheList() {
		Screens.assertBanner(main, main.ads, main.links, main.adIndex);
		Button select = (Button) main.findViewById(R.id.btn_select);
		Button[] letters = { (Button) main.findViewById(R.id.btn_sale_bank),
				(Button) main.findViewById(R.id.Button02), (Button) main.findViewById(R.id.Button03) };
		int[] steps = { R.drawable.btn2, R.drawable.btn3, R.drawable.btn4 };
		// subList(1, 5) keeps data[1] to data[4], so a letter taken from data[0] or from beyond
		// index 4 fails the contains check.
		List<String> drawn = Arrays.asList(main.data).subList(1, 5);
		for (int k = 0; k < 3; k++) {
			assertEquals("?", letters[k].getText().toString());
			select.performClick();
			assertTrue(drawn.contains(letters[k].getText().toString()));
			assertEquals(steps[k], shadowOf(select.getBackground()).getCreatedFromResId());
		}
		// Null means the first three taps start no screen; only the fourth tap may leave an intent
		// for Screens.next to consume.
		assertNull(shadowOf(main).getNextStartedActivity());

		select.performClick();
		for (Button letter : letters) {
			assertEquals("?", letter.getText().toString());
		}
		assertEquals(R.drawable.btn1, shadowOf(select.getBackground()).getCreatedFromResId());
		Screens.next(main, Fehrest.class);
	}

	@Test
	public void helpOpensMatnWithTheHelpText() {
		main.findViewById(R.id.btn_help).performClick();
		Matn matn = Screens.next(main, Matn.class);
		Screens.assertBanner(matn, matn.ads, matn.links, matn.adIndex);
		assertEquals("راهنما", text(matn.findViewById(R.id.txttitr)));
		assertEquals(matn.getString(R.string.help), text(matn.findViewById(R.id.txt_matn)));
	}

	@Test
	public void listHas64RowsAndATapOpensThatRowsFortune() {
		Button select = (Button) main.findViewById(R.id.btn_select);
		for (int k = 0; k < 4; k++) {
			select.performClick();
		}
		Fehrest fehrest = Screens.next(main, Fehrest.class);
		Screens.assertBanner(fehrest, fehrest.ads, fehrest.links, fehrest.adIndex);
		ListView list = (ListView) fehrest.findViewById(R.id.list_fehrest1);
		assertEquals(64, list.getAdapter().getCount());
		// getChildAt returns only rows that have already been laid out, so this depends on the
		// layout done by setup() in Screens.next.
		assertEquals(Fehrest.list[0], text(list.getChildAt(0).findViewById(R.id.TextView02)));

		Set<String> fortunes = new HashSet<String>();
		for (Integer fal : Fehrest.Fal) {
			assertTrue(fehrest.getString(fal).length() > 0);
			fortunes.add(fehrest.getString(fal));
		}
		// Sizes match only when the texts behind Fal are pairwise distinct and as many as the
		// titles, for example 64 titles need 64 different fortunes.
		assertEquals(Fehrest.list.length, fortunes.size());

		// Taps row 2, with position and id both 2. The click must store 2 in the static
		// Fehrest.pos and open Matn with list[2] as its title and R.string.aac as its body.
		list.performItemClick(list.getChildAt(2), 2, 2);
		assertEquals(2, Fehrest.pos);
		Matn matn = Screens.next(fehrest, Matn.class);
		assertEquals(Fehrest.list[2], text(matn.findViewById(R.id.txttitr)));
		assertEquals(matn.getString(R.string.aac), text(matn.findViewById(R.id.txt_matn)));
	}

	/**
	 * The cast means a view of another type fails the test with ClassCastException rather than an
	 * assertion message.
	 */
	private static String text(android.view.View view) {
		return ((TextView) view).getText().toString();
	}
}
