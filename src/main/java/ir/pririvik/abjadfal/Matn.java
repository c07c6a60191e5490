/*
 * Shows either a reading or the help text under a random animated banner that opens its matching
 * link when tapped. The choice comes from MainActivity.help, set just before this activity is
 * started. For a reading, Fehrest.pos indexes both Fehrest.Fal for the body and Fehrest.list for
 * the title.
 */
package ir.pririvik.abjadfal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Matn extends Activity {
	int adIndex;
	int ads[] = { R.anim.anar, R.anim.sheypor, R.anim.anar, R.anim.takhfif,R.anim.sharj };
	/**
	 * Parallel to ads: adIndex picks the banner and its link together.
	 */
	String[] links = {"","http://www.classifieds.example/?utm_source=FalAbjad&utm_medium=banner&utm_campaign=MobileAdvertising","http://www.quizshop.example?utm_source=ِFalAbjad&utm_medium=banner&utm_campaign=MobileAdvertising" , "http://www.deals.example/?utm_source=mobile0393","http://dl.appstore.example/download.aspx?app=charger&src=1" };

	private ImageView mAnimLogo;
	private AnimationDrawable mAnimation;
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_matn);

		TextView txtTitr = (TextView) findViewById(R.id.txttitr);
		TextView txtmatn = (TextView) findViewById(R.id.txt_matn);

		mAnimLogo = (ImageView) findViewById(R.id.image_ads); // Find the
																// ImageView
		adIndex = (int) Math.ceil(Math.random() * 4);
		// adIndex is 1 to 4, and 0 only if Math.random() returns exactly 0.0.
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
				// Uses the same adIndex chosen for the banner, so the tap opens that banner's
				// link.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(links[adIndex]));
				startActivity(intent);
			}
		});

		// help is a shared static Boolean, so its value here depends on which button in
		// MainActivity last wrote it.
		if (!MainActivity.help) {
			txtmatn.setText(Fehrest.Fal[Fehrest.pos]);
			txtTitr.setText(Fehrest.list[Fehrest.pos]);
		} else {
			txtmatn.setText(R.string.help);
			txtTitr.setText("راهنما");
		}
	}
}
