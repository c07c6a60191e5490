/*
 * Runs the main screen, where each press of the select button writes a randomly picked letter from
 * data into the next of three slot buttons, and the fourth press clears them and opens Fehrest.
 * The help button sets the shared static help flag to true and opens Matn, which reads that flag
 * to choose between help text and a reading. A random animated banner opens its matching link when
 * tapped. Button sizes are computed once from the screen width in onCreate.
 */
package ir.pririvik.abjadfal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

public class MainActivity extends Activity implements View.OnClickListener {
	Button txt1, txt2, txt3, btn_select;
	String[] data = { "", "ا", "ب", "ج", "د" };
	String[] dataEn = { "", "a", "b", "c", "d" };
	/**
	 * num is the slot cursor: 0, 1 and 2 mean the next press fills txt1, txt2 or txt3, and 3 means
	 * the next press resets.
	 */
	int num = 0, adIndex, width, x, y;
	/**
	 * ads and links are parallel: adIndex picks both the banner and the page it opens, so keep their
	 * order and length matched.
	 */
	int ads[] = { R.anim.anar, R.anim.sheypor, R.anim.anar, R.anim.takhfif,
			R.anim.sharj };
	String[] links = {
			"",
			"http://www.classifieds.example/?utm_source=FalAbjad&utm_medium=banner&utm_campaign=MobileAdvertising",
			"http://www.quizshop.example?utm_source=ِFalAbjad&utm_medium=banner&utm_campaign=MobileAdvertising",
			"http://www.deals.example/?utm_source=mobile0393",
			"http://dl.appstore.example/download.aspx?app=charger&src=1" };
	public static Boolean help;
	private ImageView mAnimLogo;
	private AnimationDrawable mAnimation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		width = dm.widthPixels;
		// Both sizes scale with screen width: a 1080-pixel display gives x = 432 and y = (int)
		// 166.15 = 166.
		x = (int) (width / 2.5);
		y = (int) (width / 6.5);

		btn_select = (Button) findViewById(R.id.btn_select);
		txt1 = (Button) findViewById(R.id.btn_sale_bank);
		txt2 = (Button) findViewById(R.id.Button02);
		txt3 = (Button) findViewById(R.id.Button03);

		Button btn_help = (Button) findViewById(R.id.btn_help);

		mAnimLogo = (ImageView) findViewById(R.id.image_ads); // Find the
		// ImageView
		adIndex = (int) Math.ceil(Math.random() * 4);
		// adIndex is 1 to 4 from the ceil above, and 0 only if Math.random() returns exactly 0.0.
		mAnimLogo.setImageResource(ads[adIndex]); // Our AnimationDrawable is there
		mAnimation = (AnimationDrawable) mAnimLogo.getDrawable(); // Got our
																	// AnimationDrawable
		mAnimLogo.post(new Runnable() {
			public void run() {
				mAnimLogo.setVisibility(ImageView.VISIBLE); // Set it visible
				mAnimation.start(); // Start the animation
			}
		});
		mAnimLogo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reads the field adIndex, so the link always matches the banner shown.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(links[adIndex]));
				startActivity(intent);
			}
		});

		// The select and help buttons get the large square size x, txt1 and txt2 get the small
		// size y, and txt3 keeps its layout size.
		setsize(btn_select, txt1);
		setsize(btn_help, txt2);
		txt1.setText("?");
		txt2.setText("?");
		txt3.setText("?");
		btn_select.setBackgroundResource(R.drawable.btn1);
		btn_select.setOnClickListener(this);
		btn_help.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_select:
			if (num < 4) {
				// Same range as adIndex: i is 1 to 4, reaching 0 only if Math.random() returns
				// exactly 0.0.
				int i = (int) Math.ceil(Math.random() * 4);
				String fal = data[i];
				// Cleared on every select press so Matn, which reads this flag, shows a reading
				// rather than the help text.
				help = false;
				switch (num) {
				case 0:
					txt1.setText(fal);
					btn_select.setBackgroundResource(R.drawable.btn2);
					num = 1;
					break;

				case 1:
					txt2.setText(fal);
					btn_select.setBackgroundResource(R.drawable.btn3);
					num = 2;
					break;

				case 2:
					txt3.setText(fal);
					btn_select.setBackgroundResource(R.drawable.btn4);
					num = 3;
					break;

				case 3:
					// Slots and button image are reset before starting Fehrest, so the board is
					// clear when the user returns.
					btn_select.setBackgroundResource(R.drawable.btn1);
					txt1.setText("?");
					txt2.setText("?");
					txt3.setText("?");
					num = 0;

					Intent in1 = new Intent(this, Fehrest.class);
					startActivity(in1);
					break;

				default:
					break;
				}
			}
			break;
		case R.id.btn_help:
			help = true;
			Intent in_help = new Intent(this, Matn.class);
			startActivity(in_help);
			break;
		}

	}

	void setsize(Button btn1, Button btn2) {
		ViewGroup.LayoutParams params = btn1.getLayoutParams();
		params.width = x;
		params.height = x;
		btn1.setLayoutParams(params);
		params = btn2.getLayoutParams();
		params.width = y;
		params.height = y;
		btn2.setLayoutParams(params);
	}
}
