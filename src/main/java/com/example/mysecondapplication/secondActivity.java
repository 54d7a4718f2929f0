/*
 * Validates a number typed into the text field and maps the spinner's selected label to a code. It
 * then starts thirdActivity with the text, the code and the "Wish1y" value received from
 * MainActivity. Bad input sets an error on the field and keeps the user on this screen.
 */
package com.example.mysecondapplication;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class secondActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener,AdapterView.OnItemClickListener{

    public EditText jihawiText ;
        ImageButton nextButton;
        public Spinner Spinner;


    private AdView mAdView;





        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_second);

            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            jihawiText = findViewById(R.id.jihawi);

            nextButton = findViewById(R.id.next2);

            Spinner = findViewById(R.id.spinner);

            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openthirdActivity();
                }
            });

        }

    /**
     * The adapter-view callbacks have empty bodies, so selecting a spinner item has no effect
     * until openthirdActivity reads the selection.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Another interface callback
    }
        public void openthirdActivity() {

            // The spinner must have a selected item; the code chosen below depends on this label
            // text, not on its position.
            String cho3baa = Spinner.getSelectedItem().toString();

            String wish = getIntent().getStringExtra("Wish1y");

            String jihawi = jihawiText.getText().toString();

            double jihawi1;

            // Blank text gets 0.0 only so that jihawi1 is assigned; the next check rejects blank
            // input anyway. Unparseable text is rejected here with the same error.
            if (TextUtils.isEmpty(jihawi)) {

                jihawi1 = 0.0;

            }else {
                try {
                    jihawi1 = Double.parseDouble(jihawi);
                } catch (NumberFormatException e) {
                    jihawiText.setError("شحال عندك فالجهوي");
                    return;
                }

            }

            if (TextUtils.isEmpty(jihawi)) {

                jihawiText.setError("شحال عندك فالجهوي");

                return;

            }else if (jihawi1 > 20) {

                jihawiText.setError("أنا و ما جبتهاش، بدلها");

                return;

            }else {


                // Reached for any parsed value up to 20, including negatives such as -3, since no
                // lower bound is checked.
                int cho3ba1 ;

                // Uses exact string comparison: the two listed labels give 1 and 5, and any other
                // label gives 10. sixthActivity picks its weighting formula by these codes (below
                // 4, 4 to below 7, above 8).
                if (cho3baa.equals("علوم فيزيائية")) {
                    cho3ba1 = 1;
                } else if (cho3baa.equals("علوم الحياة و الارض")) {
                    cho3ba1 = 5;
                }else{
                    cho3ba1 = 10;
                }
                // Send from Second to third;

                String cho3ba2 = Integer.toString(cho3ba1);

                Intent intent = new Intent(this, thirdActivity.class);

                // The typed text, not jihawi1, is forwarded, so later screens parse it again.
                intent.putExtra("jihawiy", jihawi);
                intent.putExtra("cho3bay", cho3ba2);
                intent.putExtra("Wish1y" , wish);



                startActivity(intent);

            }


        }

}
