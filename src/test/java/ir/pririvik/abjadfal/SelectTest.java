/*
 * Checks the menu screen Select: its banner, its three square menu buttons, the about slider and
 * the exit flow. Each test launches a fresh Select. Back while the slider is open only closes the
 * slider. Back on the plain menu shows the sale dialog and posts notifications with ids 1 and 2.
 * Only the dialog's exit button finishes the activity.
 */
package ir.pririvik.abjadfal;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectTest {
	private Select select;

	@Before
	public void open() {
		select = Screens.launch();
	}

	@Test
	public void opensWithBannerSquareButtonsAndHiddenSlider() {
		Screens.assertBanner(select, select.ads, select.links, select.adIndex);
		// Each side is expected to be widthPixels / 2.5 truncated to int, for example 192 on a
		// display 480 pixels wide.
		int side = (int) (select.getResources().getDisplayMetrics().widthPixels / 2.5);
		for (int id : new int[] { R.id.btn_abjad, R.id.btn_eshgh, R.id.btn_abutemain }) {
			View button = select.findViewById(id);
			assertEquals(side, button.getWidth());
			assertEquals(side, button.getHeight());
		}
		assertEquals(View.GONE, select.findViewById(R.id.slider).getVisibility());
	}

	@Test
	public void menuButtonsOpenFalAbjadAndFalEshgh() {
		select.findViewById(R.id.btn_abjad).performClick();
		Screens.next(select, MainActivity.class);
		select.findViewById(R.id.btn_eshgh).performClick();
		Screens.next(select, Faleshgh.class);
	}

	@Test
	public void aboutButtonTogglesSliderAndBackOnlyHidesIt() {
		View about = select.findViewById(R.id.btn_abutemain);
		View slider = select.findViewById(R.id.slider);
		about.performClick();
		assertEquals(View.VISIBLE, slider.getVisibility());
		// assertSame on the static animUp and animDown requires the toggle to set those same
		// shared Animation objects, not equal copies.
		assertSame(Select.animUp, slider.getAnimation());
		about.performClick();
		assertEquals(View.GONE, slider.getVisibility());
		assertSame(Select.animDown, slider.getAnimation());

		// Opens the slider a second time so that back has something to close. Afterwards the
		// slider is gone, no dialog or notification has appeared, and the activity is still
		// running.
		about.performClick();
		select.onBackPressed();
		assertEquals(View.GONE, slider.getVisibility());
		assertNull(ShadowDialog.getLatestDialog());
		assertTrue(notifications().getAllNotifications().isEmpty());
		assertFalse(select.isFinishing());
	}

	@Test
	public void eachAppNameAndTheLogoOpenTheirOwnPage() {
		select.findViewById(R.id.btn_abutemain).performClick();
		int[] ids = { R.id.text_hotel, R.id.text_biography, R.id.text_ziba, R.id.text_account,
				R.id.text_bimariha, R.id.Text_clinic, R.id.Text_badansazi, R.id.Text_dic,
				R.id.text_banksms, R.id.text_pazzel, R.id.Text_slim, R.id.Text_smsring,
				R.id.Text_suduko, R.id.Text_pishgiri, R.id.image_logo };
		Set<String> pages = new HashSet<String>();
		// The targets are visible only because the slider was opened above. Each tap must queue
		// exactly one ACTION_VIEW intent, which nextPage consumes before the next tap.
		for (int id : ids) {
			assertTrue(select.findViewById(id).isShown());
			select.findViewById(id).performClick();
			pages.add(Screens.nextPage(select));
		}
		// Equal sizes prove that the 15 targets, 14 app names plus the logo, open 15 different
		// pages.
		assertEquals(ids.length, pages.size());
		assertTrue(pages.contains("http://cafebazaar.ir/app/com.webs.groapp.iranhotel"));
	}

	@Test
	public void backShowsExitDialogAndNotificationsAndExitCloses() {
		select.onBackPressed();
		Dialog sale = ShadowDialog.getLatestDialog();
		assertTrue(sale.isShowing());

		ShadowNotificationManager posted = notifications();
		// getNotification looks a notification up by the id passed to notify, so the site
		// notification must use id 1 and the app notification id 2.
		Notification site = posted.getNotification(1);
		Notification app = posted.getNotification(2);
		assertEquals(R.drawable.sunseicon128, site.icon);
		assertEquals(R.drawable.haha, app.icon);
		assertEquals("پورتال تفریحی غروب", site.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("گروه نرم افزاری پانیز", app.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("http://www.site.example",
				shadowOf(site.contentIntent).getSavedIntent().getDataString());
		assertEquals("http://app.site.example",
				shadowOf(app.contentIntent).getSavedIntent().getDataString());

		Set<String> stores = new HashSet<String>();
		// Each store button must queue one distinct page. None of them may finish the activity, as
		// the isFinishing check after the loop shows.
		for (int id : new int[] { R.id.btn_sale_clinic, R.id.btn_sale_bank, R.id.btn_emtiaz }) {
			sale.findViewById(id).performClick();
			stores.add(Screens.nextPage(select));
		}
		assertEquals(3, stores.size());
		assertFalse(select.isFinishing());
		sale.findViewById(R.id.btn_exit).performClick();
		assertTrue(select.isFinishing());
	}

	private ShadowNotificationManager notifications() {
		return shadowOf((NotificationManager) select.getSystemService(Context.NOTIFICATION_SERVICE));
	}
}
