/*
 * Reads ten numeric string extras and searches step by step for five values, each capped at 20,
 * that lift a weighted estimate to the "Wish1y" target. It then shows those values and the value
 * still required for the target, or the reachable ceiling when the target is out of range. Each
 * slider value only sets how fast its own value grows per step. The Repeat button returns to
 * MainActivity through the interstitial when it is loaded, as in fifthActivity.
 */
package com.example.mysecondapplication;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class sixthActivity extends AppCompatActivity {
    private AdView mAdView;

        private static final String TAG = "MainActivity";

        private InterstitialAd mInterstitialAd;
        TextView mathView,pcView,svtView,angView,phView;
        TextView Impossible1,Impossible2,Repeat;


        @Override

        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_sixth);

            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);


            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            mInterstitialAd.loadAd(new AdRequest.Builder().build());

            mathView = findViewById(R.id.mathview);
            pcView = findViewById(R.id.pcview);
            svtView = findViewById(R.id.svtview);
            angView = findViewById(R.id.angview);
            phView = findViewById(R.id.phview);

            Impossible1 = findViewById(R.id.impossible);
            Impossible2 = findViewById(R.id.wishre);


            Repeat = findViewById(R.id.repeat2);

            Repeat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openMainActivity();
                }
            });


            // Every extra must be a present numeric string, or Double.parseDouble throws and
            // onCreate stops. The five slider values arrive as integer strings from forthActivity.
            String wish = getIntent().getStringExtra("Wish1y");

            double wish1 = Double.parseDouble(wish);

            String jihawi = getIntent().getStringExtra("jihawiy");

            double jihawi1 = Double.parseDouble(jihawi);

            String mor1 = getIntent().getStringExtra("mor1y");

            double mor11 = Double.parseDouble(mor1);

            String mor2 = getIntent().getStringExtra("mor2y");

            double mor22 = Double.parseDouble(mor2);

            String cho3ba = getIntent().getStringExtra("cho3bay");

            double cho3ba1 = Double.parseDouble(cho3ba);

            String math = getIntent().getStringExtra("mathy");

            double math1 = Double.parseDouble(math);

            String pc = getIntent().getStringExtra("pcy");

            double pc1 = Double.parseDouble(pc);

            String svt = getIntent().getStringExtra("svty");

            double svt1 = Double.parseDouble(svt);

            String ang = getIntent().getStringExtra("angy");

            double ang1 = Double.parseDouble(ang);

            String ph = getIntent().getStringExtra("phy");

            double ph1 = Double.parseDouble(ph);

            double morp = (mor11+mor22)/2;

            // All five simulated values start at 0.5 and only grow inside the loop below.
            double pm = 0.5 ;
            double ppc = 0.5 ;
            double spvt = 0.5;
            double sph = 0.5;
            double ang2 = 0.5;
            double nextph =0.0;

            // The bands by slider value are: below 2.5, below 5, below 7.5, up to 10, below 12.5,
            // below 15 and up to 20, with larger steps for higher values. A value above 20 keeps
            // the step at 0.0, so that value never grows. The math, pc, svt and ang tables below
            // use the same bands.
            if (ph1 < 2.5) {
                nextph = 0.0006;
            } else if (ph1 < 5) {
                nextph = 0.0028;
            } else if (ph1 < 7.5) {
                nextph = 0.0057;
            } else if (ph1 <= 10) {
                nextph = 0.0107;
            } else if (ph1 < 12.5) {
                nextph = 0.0157;
            } else if (ph1 < 15) {
                nextph = 0.0207;
            } else if (ph1 <= 20) {
                nextph = 0.0257;
            }

            double pmod = 0.0;
            double ppcod = 0.0;
            double pspvt = 0.0;
            double pang = 0.0;

            // Example: math slider 18 gives pmod 0.025, so pm needs (20 - 0.5) / 0.025 = 780 steps
            // to reach 20.
            if (math1 < 2.5) {
                pmod = 0.0005;
            } else if (math1 < 5) {
                pmod = 0.0025;
            } else if (math1 < 7.5) {
                pmod = 0.005;
            } else if (math1 <= 10) {
                pmod = 0.01;
            } else if (math1 < 12.5) {
                pmod = 0.015;
            } else if (math1 < 15) {
                pmod = 0.02;
            } else if (math1 <= 20) {
                pmod = 0.025;
            }

            if (pc1 < 2.5) {
                ppcod = 0.0003;
            } else if (pc1 < 5) {
                ppcod = 0.002;
            } else if (pc1 < 7.5) {
                ppcod = 0.004;
            } else if (pc1 <= 10) {
                ppcod = 0.0085;
            } else if (pc1 < 12.5) {
                ppcod = 0.014;
            } else if (pc1 < 15) {
                ppcod = 0.019;
            } else if (pc1 <= 20) {
                ppcod = 0.024;
            }

            if (svt1 < 2.5) {
                pspvt = 0.00055;
            } else if (svt1 < 5) {
                pspvt = 0.0027;
            } else if (svt1 < 7.5) {
                pspvt = 0.0055;
            } else if (svt1 <= 10) {
                pspvt = 0.0105;
            } else if (svt1 < 12.5) {
                pspvt = 0.0155;
            } else if (svt1 < 15) {
                pspvt = 0.0205;
            } else if (svt1 <= 20) {
                pspvt = 0.0255;
            }

            if (ang1 < 2.5) {
                pang = 0.00059;
            } else if (ang1 < 5) {
                pang = 0.0029;
            } else if (ang1 < 7.5) {
                pang = 0.0059;
            } else if (ang1 <= 10) {
                pang = 0.0109;
            } else if (ang1 < 12.5) {
                pang = 0.01555;
            } else if (ang1 < 15) {
                pang = 0.021;
            } else if (ang1 <= 20) {
                pang = 0.0258;
            }

            double result,resultwish = 0.0;




            // Each pass computes an estimate from the current values, records their sum, then
            // advances every value by its step and clamps it at 20.
            do {

                // A stream code between 7 and 8 has no weighting, the estimate then stays unchanged
                if ((cho3ba1 < 7) || (cho3ba1 > 8)) {

                    // Each formula weights the five values with weights summing to 23, so result
                    // stays a 0 to 20 average. At the start, code 1 gives (3.5 + 3.5 + 2.5 + 1 +
                    // 1) / 23 = 0.5.
                    if (cho3ba1 < 4) {

                        result = (7*pm+7*ppc+5*spvt+ 2*sph +2*ang2) / 23;

                    } else if ((cho3ba1 < 7)) {

                        result = (7*pm + 5* ppc + 7*spvt + 2*sph +2*ang2) / 23;

                    } else  {

                        result = (9*pm + 7* ppc + 3*spvt + 2*sph +2*ang2) / 23;

                    }

                    // The weighted average counts twice against jihawi1 and morp. With all values
                    // at 0.5, jihawi1 10 and morp 12, this is (1 + 10 + 12) / 4 = 5.75. With all
                    // values at 20, it equals fifthActivity's ceiling (40 + jihawi1 + morp) / 4.
                    resultwish = ((result*2)+jihawi1+morp)/4;
                }

                // Sum of the grades before this step, used to stop once all reach 20
                result = pm+ppc+spvt+sph+ang2;

                // Clamping to exactly 20 lets the sum reach exactly 100, which the loop condition
                // and the later result == 100 test rely on.
                pm = pm+pmod;
                if (pm >= 20){
                    pm = 20;
                }

                ppc = ppc + ppcod;
                if (ppc >= 20){
                    ppc = 20;
                }

                spvt = spvt + pspvt;
                if (spvt >= 20){
                    spvt = 20;
                }

                sph =  sph + nextph;
                if (sph >= 20){
                    sph = 20;
                }

                ang2 = ang2 + pang;
                if (ang2 >= 20){
                    ang2 = 20;
                }

            }  while ((resultwish < wish1) && (result < 100));

            // The loop ended either because resultwish reached wish1 or because every value was
            // already 20 when summed; the displayed values include the increment made on the last
            // pass. This required value uses the same formula as fifthActivity and does not depend
            // on the simulated values.
            double impossible1 = (wish1*4-jihawi1-morp)/2;

            // Formatted with the default locale, so the decimal separator may be a comma.
            String mathVieww = String.format("%.2f", pm);

            String pcVieww = String.format("%.2f", ppc);

            String svtVieww = String.format("%.2f", spvt);

            String angVieww = String.format("%.2f", ang2);

            String phVieww = String.format("%.2f", sph);

            String imm1 = String.format("%.2f", resultwish);

            String impo1 = String.format("%.2f", impossible1);

            // The target is unreachable here: all values hit 20 and the estimate is still below
            // wish1, so the ceiling is shown and the Repeat label changes.
            if ((result == 100) && (wish1 > resultwish)) {

                Impossible2.setText(" مايمكنش ليك تنجح ب "+wish1);

                Impossible1.setText("واخة تجيب 20 فالإمتحان غادي تنجح ب " + imm1);

                Repeat.setText("رجع بدل بشحال باغي تنجح");

            } else {

                // When wish1 <= resultwish, impossible1 is at most 20, because the weighted
                // average that met the target is itself at most 20.
                Impossible2.setText("ها شحال خاصك باش تنجح ب: " +wish1);

                Impossible1.setText("نقطة الامتحان الوطني: " +impo1);
            }

            mathView.setText("" + mathVieww);
            pcView.setText("" + pcVieww);
            svtView.setText("" + svtVieww);
            angView.setText("" + angVieww);
            phView.setText("" + phVieww);

        }

        /**
         * Same flow as fifthActivity.openMainActivity: without a loaded ad MainActivity starts at
         * once, otherwise only when the ad is closed.
         */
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

                    // The intent captured from openMainActivity is used here, so navigation waits
                    // for the user to dismiss the ad.
                    startActivity(intent);

                    // Code to be executed when the interstitial ad is closed.
                }
            });
        }

}
