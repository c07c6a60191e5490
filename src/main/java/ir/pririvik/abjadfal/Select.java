/*
 * Builds the app's main menu screen. Two buttons open MainActivity and Faleshgh, and a third shows
 * or hides a sliding panel of text links that each open a store or web page. An animated banner,
 * chosen at random, opens the link at the same index. The slid_check flag links the panel toggle
 * in onClick to onBackPressed: back first closes an open panel, and otherwise it shows the exit
 * dialog from onCreateDialog and posts two notifications. onStart and onStop report when the
 * screen is visible to the analytics tracker.
 */
package ir.pririvik.abjadfal;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;

/**
 * The activity is the click listener for every menu button, text link and the logo. A single
 * onClick tells them apart by view id.
 */
public class Select extends Activity implements OnClickListener{
	final Context context = this;
	private NotificationManager mNotificationManager;
	/**
	 * These notifications are built once per activity instance and refilled on each back press.
	 * They are always posted under ids 1 and 2, so a repeat post replaces the earlier one rather
	 * than adding another.
	 */
	final Notification notify_site = new Notification(R.drawable.sunseicon128,
	        "از سایر برنامه های ما دیدن فرمایید", System.currentTimeMillis());
	final Notification notify_app = new Notification(R.drawable.haha,
	        "از سایر برنامه های ما دیدن فرمایید", System.currentTimeMillis());

	Button btn_sms, abjad, eshgh, about,btn_jomleha,btn_dastan,btn_ringtone,btn_jok,btn_aks,btn_abute;

	LinearLayout ll;
	/**
	 * These animations are static, so every instance shares them. onCreate reloads them each time
	 * the activity is created.
	 */
	public static Animation animUp, animDown, slid_right, slid_left, scale;
	/**
	 * This flag is true while the slider panel is showing. It must stay in step with ll's
	 * visibility, because onClick and onBackPressed both use it to choose between opening and
	 * closing the panel.
	 */
	Boolean slid_check=false;
	/**
	 * The values are set from the screen width in onCreate. For example, a width of 720 gives x =
	 * 288, and setsize uses that as both the width and the height of the menu buttons.
	 */
	int width,x,y;

	private AnimationDrawable mAnimation;
	private ImageView mAnimLogo,image_logo;
	int adIndex;
	/**
	 * Each entry here is paired with the entry at the same index in links. The two arrays must
	 * keep the same order and length.
	 */
	int[] ads = { R.anim.anar, R.anim.sheypor, R.anim.anar, R.anim.takhfif,
			R.anim.sharj };
	TextView text_hotel, text_biography, text_ziba, text_account, text_bimariha,text_clinic,
	text_pishgiri,text_badansazi,text_dic,text_banksms,text_pazzel,text_slim,text_smsring,text_suduko;

	String[] links = { "",
			"http://www.sheypoor.com/?utm_source=FalAbjad&utm_medium=banner&utm_campaign=MobileAdvertising",
			"http://anarmidone.com?utm_source=\u0650FalAbjad&utm_medium=banner&utm_campaign=MobileAdvertising",
			"http://takhfifan.com/?utm_source=mobile0393",
			"http://dl.myket.ir/myket/download.aspx?app=charger&src=1" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select);
		ll=(LinearLayout)findViewById(R.id.slider);
		// The panel starts hidden, which matches slid_check starting false.
		ll.setVisibility(View.GONE);
		animUp = AnimationUtils.loadAnimation(this, R.layout.anim_up);
		animDown = AnimationUtils.loadAnimation(this, R.layout.anim_down);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		width = dm.widthPixels;
		// The cast truncates toward zero: 1080 / 2.5 = 432.0 gives 432.
		x=(int) (width/2.5);
		y=(int) (width/6.5);
		mAnimLogo = (ImageView) findViewById(R.id.image_ads);
		// pick a random ad banner; the same index selects its link
		adIndex = (int) Math.ceil(Math.random() * 4);
		// Math.ceil of a value in [0, 4) gives 1 to 4 in practice, because 0 only comes out when
		// Math.random returns exactly 0.
		mAnimLogo.setImageResource(ads[adIndex]);
		// The cast succeeds only if every resource in ads is an animation-list drawable.
		mAnimation = (AnimationDrawable) mAnimLogo.getDrawable();
		// Starting the animation is posted to the view's queue, so it runs after onCreate returns
		// and the view is attached. An AnimationDrawable started earlier may stay on its first
		// frame.
		mAnimLogo.post(new Runnable() {
			@Override
			public void run() {
				mAnimLogo.setVisibility(View.VISIBLE);
				mAnimation.start();
			}
		});
		mAnimLogo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// This reads adIndex at click time, and adIndex changes only in onCreate. So the link
				// always matches the banner being shown.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(links[adIndex])));
			}
		});

		abjad = (Button) findViewById(R.id.btn_abjad);
		eshgh = (Button) findViewById(R.id.btn_eshgh);
		about = (Button) findViewById(R.id.btn_abutemain);

		// setsize reads x, so these calls must come after x is computed above.
		setsize(abjad);
		setsize(eshgh);
		setsize(about);

		abjad.setOnClickListener(this);
		eshgh.setOnClickListener(this);
		about.setOnClickListener(this);

		text_hotel = (TextView) findViewById(R.id.text_hotel);
		text_biography = (TextView) findViewById(R.id.text_biography);
		text_ziba = (TextView) findViewById(R.id.text_ziba);
		text_account = (TextView) findViewById(R.id.text_account);
		text_bimariha = (TextView) findViewById(R.id.text_bimariha);
		text_clinic = (TextView) findViewById(R.id.Text_clinic);
		text_badansazi = (TextView) findViewById(R.id.Text_badansazi);
		text_dic = (TextView) findViewById(R.id.Text_dic);
		text_banksms = (TextView) findViewById(R.id.text_banksms);
		text_pazzel = (TextView) findViewById(R.id.text_pazzel);
		text_slim= (TextView) findViewById(R.id.Text_slim);
		text_smsring= (TextView) findViewById(R.id.Text_smsring);
		text_suduko= (TextView) findViewById(R.id.Text_suduko);
		text_pishgiri= (TextView) findViewById(R.id.Text_pishgiri);
		image_logo = (ImageView) findViewById(R.id.image_logo);


		text_account.setOnClickListener(this);
		text_account.setOnClickListener(this);
		image_logo.setOnClickListener(this);
		text_biography.setOnClickListener(this);
		text_ziba.setOnClickListener(this);
		text_hotel.setOnClickListener(this);
		text_bimariha.setOnClickListener(this);
		text_badansazi.setOnClickListener(this);
		text_clinic.setOnClickListener(this);
		text_dic.setOnClickListener(this);
		text_banksms.setOnClickListener(this);
		text_pazzel.setOnClickListener(this);
		text_slim.setOnClickListener(this);
		text_smsring.setOnClickListener(this);
		text_suduko.setOnClickListener(this);
		text_pishgiri.setOnClickListener(this);

	}
	@Override
	public void onClick(View v) {
		// Ids that no case matches are ignored, so a view registered here without a case does
		// nothing on click.
		switch (v.getId()) {
		case R.id.btn_abjad:{
			Intent abjad=new Intent(this, MainActivity.class);
			startActivity(abjad);

		}
			break;
			case R.id.btn_eshgh:{
			Intent eshgh=new Intent(this, Faleshgh.class);
			startActivity(eshgh);
		}	
			break;
		case R.id.btn_abutemain:{
			// Showing the panel makes it VISIBLE before the slide-up runs, so the animation has
			// something to draw.
			if(slid_check==false){
				ll.setVisibility(View.VISIBLE);
				ll.startAnimation(animUp);
				slid_check=true;
			}
			else{
				ll.startAnimation(animDown);
				ll.setVisibility(View.GONE);
				slid_check=false;
			}
		}
			break;
		// Each case below opens a fixed URL with ACTION_VIEW. Any app that handles the link,
		// usually a browser or store client, shows it.
		case R.id.image_logo:			
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://www.app.site.example")));
			break;
		case R.id.text_banksms:			
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://cafebazaar.ir/app/ir.pririvik.asheghaneha")));
			break;
		case R.id.Text_clinic:			
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://cafebazaar.ir/app/ir.pririvik.clinic?l=fa")));
			break;
		case R.id.Text_badansazi:			
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://cafebazaar.ir/app/ir.pririvik.badansazihamrah?l=fa")));
			break;
		case R.id.Text_slim:			
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://cafebazaar.ir/app/com.webs.groapp.slimmagazine")));
			break;
		case R.id.Text_smsring:			
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://cafebazaar.ir/app/ir.pririvik.smsringtone")));
			break;
		case R.id.text_pazzel:			
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://cafebazaar.ir/app/ir.pririvik.pazzle15")));
			break;
		case R.id.text_hotel:			
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://cafebazaar.ir/app/com.webs.groapp.iranhotel")));
			break;
		case R.id.Text_pishgiri:			
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://cafebazaar.ir/app/ir.pririvik.pishgiri")));
			break;
		case R.id.Text_dic:			
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://cafebazaar.ir/app/ir.pririvik.paneizdictionarya2f?l=fa")));
			break;
		case R.id.text_bimariha:			
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://cafebazaar.ir/app/ir.pririvik.diseases")));
			break;
		case R.id.text_ziba:			
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://cafebazaar.ir/app/com.webs.groapp.zibakalaam")));
			break;
		case R.id.text_biography:			
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://cafebazaar.ir/app/com.example.biography")));
			break;
		case R.id.text_account:			
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://cafebazaar.ir/app/com.pririvik.myaccount")));
			break;
		case R.id.Text_suduko:			
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://cafebazaar.ir/app/ir.pririvik.solvesudoku")));
			break;
		}
	}
	/**
	 * The method needs the button to have layout params already, which inflation from the layout
	 * provides. The button is made a square x pixels wide.
	 */
	void setsize(Button x1){
		ViewGroup.LayoutParams params = x1.getLayoutParams();
		params.width=x;
		params.height=x;
		x1.setLayoutParams(params);
	}
	@Override
	public void onBackPressed() {
		// Back has two roles. While the panel is open it only closes the panel, and the activity
		// is not finished here either way. Leaving the app happens through the dialog's exit
		// button.
		if(slid_check==false){
		// showDialog calls onCreateDialog only the first time for id 0. Later back presses show
		// the same cached dialog.
		showDialog(0);

		// post two promotional notifications when leaving
    	mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Context context = getApplicationContext();
        CharSequence contentTitle_site = "پورتال تفریحی غروب";
        CharSequence contentText_site = "کلی مطالب سرگرم کننده و خواندنی اینجاست";
        Intent notifyIntent_site = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://www.site.example"));
        // Both PendingIntents use request code 0, but their intents carry different URIs, so the
        // system treats them as separate. FLAG_ACTIVITY_NEW_TASK is added because the intent is
        // launched from outside this activity.
        PendingIntent intent_site = PendingIntent.getActivity(this, 0, notifyIntent_site.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), 0);
        notify_site.setLatestEventInfo(context,contentTitle_site, contentText_site, intent_site);
        mNotificationManager.notify(1, notify_site);
        
        CharSequence contentTitle_app = "گروه نرم افزاری پانیز";
        CharSequence contentText_app = "از سایر برنامه های ما دیدن کنید";
        Intent notifyIntent_app = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://app.site.example"));
        PendingIntent intent_app = PendingIntent.getActivity(this, 0, notifyIntent_app.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), 0);
        notify_app.setLatestEventInfo(context, contentTitle_app, contentText_app, intent_app);
        mNotificationManager.notify(2, notify_app);
		}
		else{
			ll.startAnimation(animDown);
			ll.setVisibility(View.GONE);
			slid_check=false;
		}
	}
	@Override
	protected Dialog onCreateDialog(int id) {
		// The id is not checked, so any id gets this same exit dialog.
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		dialog.setContentView(R.layout.sale); 

		Button sale_clinic=(Button)dialog.findViewById(R.id.btn_sale_clinic);
		Button sale_bank=(Button)dialog.findViewById(R.id.btn_sale_bank);
		Button btn_emtiaz=(Button)dialog.findViewById(R.id.btn_emtiaz);
		Button exit=(Button)dialog.findViewById(R.id.btn_exit);

		exit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	// This is the only path shown that closes the activity. finish() ends Select, and
            	// the activity's dialog goes with it.
            	finish();
            }
        });
		sale_bank.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("http://cafebazaar.ir/app/ir.pririvik.banksargarmi")));
            }
        });
		sale_clinic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("http://cafebazaar.ir/app/ir.pririvik.clinic?l=fa")));
            }
        });
		btn_emtiaz.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("http://cafebazaar.ir/app/ir.pririvik.abjadfal?l=fa")));
            }
        });
		return dialog;
    }
	public void onStart() {
		super.onStart();
		// The start call must be paired with activityStop in onStop, so the tracker sees when this
		// screen begins and ends being visible.
		EasyTracker.getInstance(this).activityStart(this);
	}

	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

}
