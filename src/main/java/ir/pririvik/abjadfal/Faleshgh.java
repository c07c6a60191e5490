/*
 * Shows a love-question screen with an animated banner and a button that opens a dialog holding
 * one randomly drawn reply. onCreate picks a banner index once, shows the matching animation from
 * ads and, on tap, opens the matching address from links through an ACTION_VIEW intent. Each press
 * of the button builds a new dialog, starts its loading animation and fills it with a reply from
 * cc. The dialog's OK button only dismisses that dialog.
 */
package ir.pririvik.abjadfal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class Faleshgh extends Activity {
    TextView txt_titr;
    Button show;
    /**
     * Kept so the anonymous click listeners can pass the activity as the dialog's Context, since
     * this inside a listener means the listener itself.
     */
    final Context context=this;
    private ImageView mLoadingImage;
    private AnimationDrawable mLoadingAnimation;
    private ImageView mAnimLogo;
    private AnimationDrawable mAnimation;
    /**
     * Replies indexed by the draw in the button handler, which gives at most 30, the last index of
     * this array.
     */
    String[] cc={"","برو بابا با این اخلاق کسی عاشقت نمیشه","برو نیت کن و یه فال حافظ بگیر ","عاشقی درد بدیه ! اما نگران نباش ایشالا به زودی دردت تموم میشه ","یه نفس عمیق بکش و دوباره امتحان کن","انشاالله که بهم میرسین","خدا بزرگه ولی فکر نکنم دوست داشته باشه","نه بابا دوست نداره اگه داشت که حالت این نبود","امکانش هست ولی باید دماغتو عمل کنی","لیاقت تو خیلی بیشتر از این حرفاس","عمرا ...","عاشق نشو تا رسوا نشوی - اره دوستت داره","تو کارو زندگي نداري نشستي اين جا هي کليک مي کني ؟  ","برو دنیا رو ببين عاشقی رو ولش کن","آخه کی عاشق توی یه وری میشه ؟ ","بس کن ديگه بابا عاشقی بد بختیه"," ممکنه اما نه قطعی !","خدا يه عقلي به تو بده يه پولي هم به ما","برو بچه مامانت صدات مي کنه","شاید دوست داشته باشه اما قدر خودتو بدون و زود تصمیم نگیر","افرین!...تو عاشق اون شدی ؟ ","عاشقی ؟! به عشقت میرسی اگه غرور رو کنار بزاری ","خیلی خوب میشد اگه بتونی بهش بگی دوست دارم","خیلی مغروری همین امر تو رو از عشقت دور میکنه !","اینطور که معلومه خیلی دوستش داری هان ؟! بهش میرسی ","توکلت به خدا باشه همه چیز خودش درست میشه ","عاشقی تنها مرضیه که خود مریض ازش لذت میبره ، پس امیدوار باش","خیلی کم رو و خجالتی هستی بیشتر سعی کن ","یه مشکل اساسی پیش روت هست 'غرور' "," ممکنه دوست داشته باشه ! اما مطمئنی که خودت دوستش داری ؟","به خدا توکل کن ایشالا کارت درست میشه"};
    /**
     * Parallel to ads: the banner at ads[k] opens links[k], so both arrays must keep the same
     * order and length.
     */
    String[] links={"","http://www.classifieds.example/?utm_source=FalAbjad&utm_medium=banner&utm_campaign=MobileAdvertising","http://shop.example?utm_source=\u0650FalAbjad&utm_medium=banner&utm_campaign=MobileAdvertising","http://deals.example/?utm_source=mobile0393","http://dl.appstore.example/store/download.aspx?app=charger&src=1"};
    int[] ads={R.anim.anar,R.anim.sheypor,R.anim.anar,R.anim.takhfif,R.anim.sharj};
    /**
     * Drawn once per onCreate and read again by the banner click listener, so a tap opens the
     * address of the banner that is shown.
     */
    int adIndex;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faleshgh);

        txt_titr=(TextView) findViewById(R.id.txt_matn);
        show=(Button) findViewById(R.id.btn_showanswer);

        txt_titr.setText(R.string.eshgh_title);
        mAnimLogo = (ImageView) findViewById(R.id.image_ads);
        // Math.random() is below 1, so the ceiling is at most 4; e.g. 0.6 * 4 = 2.4 rounds up to
        // 3, showing ads[3] and later opening links[3].
        adIndex = (int)Math.ceil(Math.random() * 4);
        mAnimLogo.setImageResource(ads[adIndex]);
        // The cast holds only if the resource set above inflates to an AnimationDrawable;
        // otherwise a ClassCastException is thrown here.
        mAnimation= (AnimationDrawable) mAnimLogo.getDrawable();
        // Starting is deferred through post(), so it runs from the view's message queue after
        // onCreate returns instead of inline.
        mAnimLogo.post(new Runnable() {
            public void run() {
                mAnimLogo.setVisibility(View.VISIBLE);
                mAnimation.start();
            }
        });
        mAnimLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(links[adIndex])));

            }
        });
        show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog1 = new Dialog(context);
                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog1.setContentView(R.layout.answer);
                TextView txt_answer=(TextView) dialog1.findViewById(R.id.txt_answer);
                Button ok=(Button)dialog1.findViewById(R.id.btn_okanswer);
                // These fields are overwritten on every press, so they refer to the image of the
                // latest dialog.
                mLoadingImage = (ImageView) dialog1.findViewById(R.id.loading_image);
                mLoadingAnimation= (AnimationDrawable) mLoadingImage.getDrawable();
                mLoadingImage.post(new Runnable() {
                    public void run() {
                        mLoadingImage.setVisibility(View.VISIBLE);
                        mLoadingAnimation.start();
                    }
                });
                // Gives 1 to 30 in practice; e.g. 0.41 * 30 = 12.3 rounds up to 13, showing
                // cc[13].
                int answerIndex= (int) Math.ceil(Math.random()*30);
                String selected=cc[answerIndex];
                txt_answer.setText(selected);

                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog1.dismiss();
                    }
                });

                // Shown last, after its reply text and OK handler are in place.
                dialog1.show();
            }
        });


    }



}
