/*
 * Shows a banner, preloads an interstitial, and uses four numeric string extras to compute the
 * value still needed to reach the "Wish1y" average. If that value exceeds 20, it shows the best
 * average reachable instead. The Repeat button returns to MainActivity, going through the
 * interstitial when one has finished loading.
 */
package com.example.mysecondapplication;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class fifthActivity extends AppCompatActivity {


    EditText mor1Text, mor2Text, jihawiText;


    TextView Watani, Impo;
    Button Repeat, hseb2 ;
    /**
     * Created and loaded in onCreate; openMainActivity checks isLoaded() on it to choose between
     * showing the ad and navigating at once.
     */
    private InterstitialAd mInterstitialAd;

    private AdView mAdView;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fifth);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());



        Repeat = findViewById(R.id.repeat);




        Repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMainActivity();
            }
        });

        Watani = findViewById(R.id.watani);
        Impo = findViewById(R.id.text3);



        // All four extras must be present numeric strings; Double.parseDouble throws on null or
        // non-numeric text, which would stop onCreate.
        String wish = getIntent().getStringExtra("Wish1y");

        double wish1 = Double.parseDouble(wish);

        String jihawi = getIntent().getStringExtra("jihawiy");

        double jihawi1 = Double.parseDouble(jihawi);

        String mor1 = getIntent().getStringExtra("mor1y");

        double mor11 = Double.parseDouble(mor1);

        String mor2 = getIntent().getStringExtra("mor2y");

        double mor22 = Double.parseDouble(mor2);


        double morp = (mor11+mor22)/2;

        // Solves (jihawi1 + morp + 2x) / 4 = wish1 for x. With wish1 12, jihawi1 10 and morp 12,
        // this gives (48 - 10 - 12) / 2 = 13.
        double impossible1 = (wish1*4-jihawi1-morp)/2;

        // The same average with x fixed at 20, which is the highest reachable. For jihawi1 10 and
        // morp 12 it is 62 / 4 = 15.5.
        double resultwish = (jihawi1+40+morp)/4;

        // String.format without a Locale uses the device default, so the decimal separator may be
        // a comma.
        String imm1 = String.format("%.2f", resultwish);

        String impo1 = String.format("%.2f", impossible1);

        // Above 20 the target cannot be met, so the reachable ceiling is shown in a larger font
        // instead of the required value. For example, wish1 18, jihawi1 8 and morp 10 need 27, so
        // 14.5 is shown.
        if (impossible1 > 20) {

            Impo.setText(" مايمكنش ليك تنجح ب " + wish1);

            Watani.setTextSize(TypedValue.COMPLEX_UNIT_SP,30);

            Watani.setText("واخة تجيب 20 فالإمتحان غادي تنجح ب " + imm1);

        } else {

            Watani.setText("" + impo1);
        }






    }

    public void openMainActivity() {

        Intent intent = new Intent(this,MainActivity.class);



        // Show the interstitial if it is ready, otherwise go straight back
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");

           startActivity(intent);
           return;
        }

        // Registered only when the ad was shown, after show() has been called.
        mInterstitialAd.setAdListener(new AdListener() {


            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                // Ads have been loaded, show it

                mInterstitialAd.show();
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {

                // In the ad path, navigation happens only here, after the shown interstitial is
                // dismissed.
                startActivity(intent);

                // Code to be executed when the interstitial ad is closed.
            }
        });
    }

}
