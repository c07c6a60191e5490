/*
 * Lists all 64 three-letter combinations of four letters and opens the Matn screen for the tapped
 * one, with the same animated banner logic as the love-question screen. The tapped position is
 * stored in the static pos before Matn starts. The static list and Fal arrays share that index, so
 * another class can look up the label and string resource for the chosen row. The banner index is
 * drawn once in onCreate and reused by its click listener to open the matching address.
 */
package ir.pririvik.abjadfal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

public class Fehrest extends Activity {
    /**
     * Written by the row click listener just before Matn is started; being static, it keeps the
     * last choice across instances of this activity.
     */
    public static int pos;
    /**
     * Row i spells three letters as base-4 digits, i = 16a + 4b + c; e.g. row 5 = 0*16 + 1*4 + 1
     * gives the first letter, then the second letter twice.
     */
    public static String[] list={"آ\u200c\u200c آ \u200cآ\u200c","آ آ ب","آ آ ج","آ \u200cآ \u200cد","آ ب آ","آ ب ب","آ ب ج","آ ب د","آ ج آ","آ ج ب ",
            "آ ج ج ","آ ج د","آ د آ","آ د ب","آ د ج ","آ د د","ب آ آ ","ب آ ب","ب آ ج","ب آ د ","ب ب آ ","ب ب ب",
            "ب ب ج","ب ب د ","ب ج آ ","ب ج ب","ب ج ج","ب ج د","ب د آ","ب د ب","ب د ج ","ب د د","ج آ \u200cآ ","ج آ ب","ج ا ج ",
            "ج آ\u200c د","ج ب آ ","ج ب ب","ج ب ج","ج ب د","ج ج آ","ج ج ب","ج ج ج","ج ج د","ج د آ ","ج د ب","ج د ج","ج د د",
            "د آ آ ","د آ ب","د آ ج","د آ د ","د ب آ ","د ب ب","د ب ج","د ب د","د ج آ ","د ج ب","د ج ج","د ج د",
            "د د آ","د د ب","د د ج","د د د"};
    ArrayAdapter<String>adapter;
    /**
     * Same order and length as list, so Fal[pos] is the string resource for row pos; e.g. row 5
     * maps to R.string.abb.
     */
    public static Integer[] Fal={R.string.aaa, R.string.aab, R.string.aac,R.string.aad, R.string.aba, R.string.abb,
            R.string.abc, R.string.abd,R.string.aca, R.string.acb, R.string.acc,R.string.acd, R.string.ada, R.string.adb,
            R.string.adc, R.string.add,R.string.baa, R.string.bab, R.string.bac,R.string.bad, R.string.bba, R.string.bbb,
            R.string.bbc, R.string.bbd,R.string.bca, R.string.bcb, R.string.bcc,R.string.bcd, R.string.bda, R.string.bdb,
            R.string.bdc, R.string.bdd,R.string.caa, R.string.cab, R.string.cac,R.string.cad, R.string.cba, R.string.cbb,
            R.string.cbc, R.string.cbd,R.string.cca, R.string.ccb, R.string.ccc,R.string.ccd, R.string.cda, R.string.cdb,
            R.string.cdc, R.string.cdd,R.string.daa, R.string.dab, R.string.dac,R.string.dad, R.string.dba, R.string.dbb,
            R.string.dbc, R.string.dbd,R.string.dca, R.string.dcb, R.string.dcc,R.string.dcd, R.string.dda, R.string.ddb,
            R.string.ddc, R.string.ddd};
    private ImageView mAnimLogo;
    private AnimationDrawable mAnimation;
    int[] ads={R.anim.anar,R.anim.sheypor,R.anim.anar,R.anim.takhfif,R.anim.sharj};
    /**
     * Parallel to ads by index; the banner chosen below opens the entry at the same position.
     */
    String[] links={"","http://www.classifieds.example/?utm_source=FalAbjad&utm_medium=banner&utm_campaign=MobileAdvertising","http://shop.example?utm_source=\u0650FalAbjad&utm_medium=banner&utm_campaign=MobileAdvertising","http://deals.example/?utm_source=mobile0393","http://dl.appstore.example/store/download.aspx?app=charger&src=1"};
    int adIndex;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fehrest);

        mAnimLogo = (ImageView) findViewById(R.id.image_ads);
        // At most 4 since Math.random() is below 1; e.g. 0.1 * 4 = 0.4 rounds up to 1, showing
        // ads[1] and opening links[1] on tap.
        adIndex = (int)Math.ceil(Math.random() * 4);
        mAnimLogo.setImageResource(ads[adIndex]);
        mAnimation= (AnimationDrawable) mAnimLogo.getDrawable();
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

        ListView lv= (ListView) findViewById(R.id.list_fehrest1);
        // Each row is inflated from R.drawable.listview, and its text view R.id.TextView02
        // receives the string at that row's position in list.
        adapter = new ArrayAdapter<String>(this, R.drawable.listview, R.id.TextView02, list);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // pos must be set before startActivity so the next screen can read the choice; i
                // is the row position, 0 to 63.
                pos=i;
                Intent myintent=new Intent(Fehrest.this,Matn.class);
                startActivity(myintent);

            }
        });
    }

}
