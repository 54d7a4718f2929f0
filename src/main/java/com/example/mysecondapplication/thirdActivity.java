/*
 * Collects two numeric entries, mor1 and mor2, and opens either forthActivity or fifthActivity
 * with them, depending on which button is pressed. onCreate loads a banner ad, wires both buttons
 * and resizes the mor2 field as it is cleared or filled. Each open method checks the fields and
 * stops with an error on the offending field if mor1 is empty, either field does not parse as a
 * number, or either is above 20. It then forwards some extras from this activity's own launching
 * intent together with the two values. An empty mor2 is replaced by a value derived from mor1.
 */
package com.example.mysecondapplication;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class thirdActivity extends AppCompatActivity {

    /**
     * Read only when a button is pressed, so the values sent are whatever the fields hold at that
     * moment.
     */
    EditText mor1Text;
    EditText mor2Text;
  private  Button detailButton;
  private  Button resultButton;
   private AdView mAdView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        mor1Text = findViewById(R.id.mor1);
        mor2Text = findViewById(R.id.mor2);
        mor2Text.addTextChangedListener(new TextWatcher() {

            // Starts false, so the field grows to 50sp only after it has been empty at least once
            // while this watcher is attached; typing into it without a prior clear leaves the size
            // unchanged.
            boolean hint;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the field shrinks it to 16sp; the first character typed after that sets
                // it to 50sp, and later characters leave the size alone because hint is then
                // false.
                if (s.length() == 0) {
                    hint = true;
                    mor2Text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                } else if (hint) {
                    hint = false;
                    mor2Text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 50);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

detailButton = findViewById(R.id.detail);
detailButton.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        openforthActivity();
    }
});

        resultButton = findViewById(R.id.result);
        resultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openfifthActivity();
            }
        });


    }

    public void openforthActivity(){

         // These extras come from the intent that started this activity; any key it did not carry
         // is forwarded as null.
         String cho3ba = getIntent().getStringExtra("cho3bay");
        String wish1y = getIntent().getStringExtra("Wish1y"); // gets the previously created intent
        String jihawi = getIntent().getStringExtra("jihawiy");
        String mor1y = mor1Text.getText().toString();
        double mor1yR = 0;
        String mor2ySt = mor2Text.getText().toString();
        double mor2yR = 0;

        Intent intent = new Intent(this, forthActivity.class);
        intent.putExtra("jihawiy",jihawi);

        // dealing with mor1 and wrong numbers
        if (TextUtils.isEmpty(mor1Text.getText().toString())) {

            mor1Text.setError("شحال عندك فالمراقبة");
             return;

        }
        // hide the result page in case mor1 > 20
          if (!TextUtils.isEmpty(mor1Text.getText().toString())) {
             double mor1;
             try {
                 mor1 = Double .parseDouble(mor1Text.getText().toString());
             } catch (NumberFormatException e) {
                 mor1Text.setError("شحال عندك فالمراقبة");
                 return;
             }
             // Only the upper bound is checked; 20 itself passes, and zero or negative values are
             // not rejected.
             if (mor1 > 20) {
                 mor1Text.setError("باغي تنجح بزز، بدلها");
                  return;
             }
         }
        // hide the result page in case mor2 > 20
        if (!TextUtils.isEmpty((mor2ySt))) {
            double mor2;
            try {
                mor2 = Double .parseDouble(mor2ySt);
            } catch (NumberFormatException e) {
                mor2Text.setError("شحال عندك فالمراقبة");
                return;
            }
            if (mor2 > 20) {
                mor2Text.setError("واخة يكون الوزير هو باك متجيبهاش، بدلها");
                return;
            }
        }
        if (!TextUtils.isEmpty(mor1Text.getText().toString())) {
            // This parse cannot throw, because the same text already parsed above or the method
            // would have returned.
            double mor1s = Double .parseDouble(mor1Text.getText().toString());
            // Both bounds are exclusive: 19 shows the toast, while 18 and 20 do not.
            if (mor1s > 18 && mor1s < 20) {
                Toast.makeText( this, "باينة فيك من صحاب البريفي", Toast.LENGTH_SHORT).show();
            }
        }
        if (TextUtils.isEmpty(mor2ySt)) {
            mor1y = mor1Text.getText().toString();
            // mor1 was checked as non-empty and parseable above, so this parse is expected to
            // succeed.
            mor1yR = Double .parseDouble(mor1y);
            // An empty mor2 is derived as mor1 plus 6%; for example, 15 gives about 15.9. Like a
            // typed mor2, it stays within 20, so 19.5 gives 20.
            mor2yR = Math.min(20, mor1yR + (mor1yR * 0.06));
            // The derived value is sent as Double's text form, such as "10.6" for mor1 10, whereas
            // typed values are sent exactly as entered.
            mor2ySt = Double.toString(mor2yR);
            intent.putExtra("mor1y",mor1y);
            intent.putExtra("mor2y",mor2ySt);
        } else {
            intent.putExtra("mor1y", mor1Text.getText().toString());
            intent.putExtra("mor2y", mor2Text.getText().toString());
        }
        intent.putExtra("Wish1y",wish1y);
        intent.putExtra("cho3bay", cho3ba);
        startActivity(intent);

    }
    /**
     * Uses the same checks and mor2 derivation as openforthActivity but in a different order:
     * range and parse checks run first, then the empty-mor1 check. It forwards Wish1y and jihawiy
     * but not cho3bay.
     */
    public void openfifthActivity(){


        String  wish1y = getIntent().getStringExtra("Wish1y"); // gets the previously created intent
        String mor1ySt = mor1Text.getText().toString();
        double mor1yR = 0;
        String mor2ySt = mor2Text.getText().toString();
        double mor2yR = 0;
        String jihawi = getIntent().getStringExtra("jihawiy");

        Intent intent = new Intent(this, fifthActivity.class);
        intent.putExtra("jihawiy",jihawi);


        // hide the result page in case mor1 > 20
        if (!TextUtils.isEmpty(mor1Text.getText().toString())) {
            double mor1;
            try {
                mor1 = Double .parseDouble(mor1Text.getText().toString());
            } catch (NumberFormatException e) {
                mor1Text.setError("شحال عندك فالمراقبة");
                return;
            }
            if (mor1 > 20) {
                mor1Text.setError("باغي تنجح بزز، بدلها");
                return;
            }
        }
        // hide the result page in case mor2 > 20
        if (!TextUtils.isEmpty((mor2ySt))) {
            double mor2;
            try {
                mor2 = Double .parseDouble(mor2ySt);
            } catch (NumberFormatException e) {
                mor2Text.setError("شحال عندك فالمراقبة");
                return;
            }
            if (mor2 > 20) {
                mor2Text.setError("واخة يكون الوزير هو باك متجيبهاش، بدلها");
                return;
            }
        }

        // dealing with mor1 and wrong numbers
        if (TextUtils.isEmpty(mor1Text.getText().toString())) {

            mor1Text.setError("شحال عندك فالمراقبة");
            return;

        } else if (!TextUtils.isEmpty(mor1Text.getText().toString())) {
            double mor1s = Double .parseDouble(mor1Text.getText().toString());
            if (mor1s > 18 && mor1s < 20) {
                Toast.makeText( this, "باينة فيك من صحاب البريفي", Toast.LENGTH_SHORT).show();
            }
        }

        if (TextUtils.isEmpty(mor2ySt)) {

            mor1ySt = mor1Text.getText().toString();
            mor1yR = Double .parseDouble(mor1ySt);
            // Same rule as openforthActivity: mor1 plus 6%, capped at 20, so 19 gives 20.
            mor2yR = Math.min(20, mor1yR + (mor1yR * 0.06));
            mor2ySt = Double.toString(mor2yR);
            intent.putExtra("mor1y",mor1ySt);
            intent.putExtra("mor2y",mor2ySt);
        } else {
                   intent.putExtra("mor1y", mor1Text.getText().toString());
             intent.putExtra("mor2y", mor2Text.getText().toString());
            }

       // Null if the launching intent carried no Wish1y extra.
       intent.putExtra("Wish1y",wish1y);

        startActivity(intent);



    }
}
