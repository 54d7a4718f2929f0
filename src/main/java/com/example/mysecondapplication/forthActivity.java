/*
 * Lets the user set five values with seek bars, each echoing its progress as "n/20" in its paired
 * label, then forwards them to sixthActivity with the extras this screen received. Data flows one
 * way: the listeners only update labels, and the Next button reads the bars' current progress
 * directly rather than the label text.
 */
package com.example.mysecondapplication;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class forthActivity extends AppCompatActivity {

    public Button nextButton;
    /**
     * Each bar is paired with the TextView of the same suffix below; a bar's listener writes only
     * to its own label.
     */
    SeekBar seekMath;
    SeekBar seekpc;
    SeekBar seeksvt;
    SeekBar seekang;
    SeekBar seekph;
    TextView textMath;
    TextView textpc;
    TextView textsvt;
    TextView textang;
    TextView textph;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forth);

        // The banner ad loads independently of the inputs and does not gate navigation.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        nextButton = findViewById(R.id.button);

        seekMath = findViewById(R.id.mathScale);
        textMath = findViewById(R.id.mathNote);

        seekpc = findViewById(R.id.pcScale);
        textpc = findViewById(R.id.pcNote);

        seeksvt = findViewById(R.id.svtScale);
        textsvt = findViewById(R.id.svtNote);

        seekang = findViewById(R.id.angScale);
        textang = findViewById(R.id.angNote);

        seekph = findViewById(R.id.phScale);
        textph = findViewById(R.id.phNote);




        // Navigation happens only on this click, so the values sent are whatever the bars hold at
        // that moment.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                opensixthactivity();
            }
        });



        // onProgressChanged fires for both user drags and programmatic changes, and fromUser is
        // ignored. Labels are not set in onCreate, so they show the layout text until the first
        // change.
        seekMath.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekMath, int progressValue, boolean fromUser) {
                textMath.setText(progressValue + "/20");

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekMath) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekMath) {
            }



        });

        // Same pattern as the math bar, writing to textpc.
        seekpc.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progressValuepc, boolean fromUser) {
                textpc.setText(progressValuepc + "/20");

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }



        });

        // Same pattern for svt, ang and ph below; each label shows the raw integer progress
        // followed by "/20".
        seeksvt.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progressValuesvt, boolean fromUser) {
                textsvt.setText(progressValuesvt + "/20");

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }



        });

        seekang.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progressValueang, boolean fromUser) {
                textang.setText(progressValueang + "/20");

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }



        });

        seekph.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progressValueph, boolean fromUser) {
                textph.setText(progressValueph + "/20");

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }



        });


    }

    /**
     * Progress ints are converted to strings because sixthActivity reads every value with
     * getStringExtra and Double.parseDouble. For example, a bar at 14 is sent as "14".
     */
    public void opensixthactivity() {

        String pertma = Integer.toString(seekMath.getProgress());

        String perpc = Integer.toString(seekpc.getProgress());

        String persvt = Integer.toString(seeksvt.getProgress());

        String perang = Integer.toString(seekang.getProgress());

        String perph = Integer.toString(seekph.getProgress());

        // Incoming extras are copied unchanged; a key absent from this screen's intent yields null
        // here and is forwarded as null.
        String wish = getIntent().getStringExtra("Wish1y");

        String jihawi = getIntent().getStringExtra("jihawiy");

        String mor1 = getIntent().getStringExtra("mor1y");

        String mor2 = getIntent().getStringExtra("mor2y");
        String cho3ba = getIntent().getStringExtra("cho3bay");


    // Keys here must match the getStringExtra keys in sixthActivity exactly. The five new keys
    // carry the bar values, and the rest pass through.
    Intent intent = new Intent(this, sixthActivity.class);

        intent.putExtra("jihawiy", jihawi);
        intent.putExtra("mor1y", mor1);
        intent.putExtra("mor2y", mor2);
        intent.putExtra("cho3bay", cho3ba);
        intent.putExtra("Wish1y", wish);
        intent.putExtra("mathy", pertma);
        intent.putExtra("pcy", perpc);
        intent.putExtra("svty", persvt);
        intent.putExtra("angy", perang);
        intent.putExtra("phy", perph);

        startActivity(intent);
}


}
