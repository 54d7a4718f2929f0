/*
 * Reads a target from the text field and the checkbox, checks it, and starts secondActivity with
 * it as the "Wish1y" string extra. A checked box always sends "10". Otherwise the text must parse
 * to a number from 10 to 20 inclusive, and each rejected case sets an error on the field and stays
 * on this screen.
 */
package com.example.mysecondapplication;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    public EditText Wish;
    public CheckBox Las9a;
    private ImageButton imageButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Wish = findViewById(R.id.wish);

        Las9a = findViewById(R.id.las9a);

        imageButton = findViewById(R.id.next);

        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSecondActivity();
            }
        });

    }

    public void openSecondActivity() {

        // Blank or unparseable text ends with wish1 empty and number at 0.0. With the box
        // unchecked, the empty-text branch then rejects it before any range check runs.
        String wish1 = Wish.getText().toString();

        double number;

        if (TextUtils.isEmpty(wish1)) {

            number = 0.0;

        } else {

            try {
                number = Double.parseDouble(wish1);
            } catch (NumberFormatException e) {
                // Text that is not a number, such as ".", is treated as empty.
                wish1 = "";
                number = 0.0;
            }

        }

        String Wish1;

        if (Las9a.isChecked()) {
            Wish1 = Integer.toString(10);

        } else if (TextUtils.isEmpty(wish1) && (!Las9a.isChecked())) {

            Wish.setError("بشحال باغي تنجح");

            return;

        } else if (number > 20) {

            Wish.setError("باغي تصنع المستحيل, بدلها");

            return;


        } else if (number < 10) {

            Wish.setError("باغي تنجح فالسادس, بدلها");

            return;

        } else {
            // Reached only for 10 <= number <= 20. The field text itself is forwarded, so typing
            // "15.0" sends "15.0" and not a reformatted number.
            Wish1 = Wish.getText().toString();
        }

        Intent intent = new Intent(this, secondActivity.class);

        intent.putExtra("Wish1y", Wish1);


        startActivity(intent);
    }
}
