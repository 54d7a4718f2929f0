/*
 * Drives the app's screens one after another in Robolectric, each helper filling fields, clicking
 * a button and then building the next screen from the Intent that click started. The helpers
 * chain: main feeds third, third feeds click, and sixth runs through third, forth and sixth, so
 * every test starts from MainActivity and reaches later screens only through real clicks. Tests
 * then read extras from the opened screen's Intent or texts from its views, or check that bad
 * input sets a field error and starts nothing.
 */
package com.example.mysecondapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Each job through the screens as the app joins them, then the rules the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /** Builds the screen from the Intent that the previous screen started. */
    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        // The shadow hands back the most recently started Intent and drops it from its record, so
        // each started screen can be opened once; when no click started anything it returns null,
        // which the error tests rely on.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Comparing class names first makes a wrong navigation fail here, before the wrong screen
        // is built.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Passing the started Intent lets the new screen read the same extras through getIntent;
        // setup runs it up to resumed so its views exist.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static MainActivity main(String wish) {
        // Only the text is set and nothing is clicked, so a caller can still tick Las9a before
        // pressing next.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.Wish.setText(wish);
        return main;
    }

    /**
     * stream is the Spinner position; positions 0, 1 and 2 are sent as cho3bay "1", "5" and "10".
     */
    private static thirdActivity third(String wish, String jihawi, int stream) {
        MainActivity main = main(wish);
        main.findViewById(R.id.next).performClick();
        secondActivity second = open(main, secondActivity.class);
        second.jihawiText.setText(jihawi);
        second.Spinner.setSelection(stream);
        second.findViewById(R.id.next2).performClick();
        return open(second, thirdActivity.class);
    }

    /**
     * Returns the same screen so the caller can read either its started Intent or its field
     * errors.
     */
    private static thirdActivity click(thirdActivity third, String mor1, String mor2, int button) {
        third.mor1Text.setText(mor1);
        third.mor2Text.setText(mor2);
        third.findViewById(button).performClick();
        return third;
    }

    /**
     * Both mor fields get the same value, and forth's bars are left where they start before moving
     * on.
     */
    private static sixthActivity sixth(String wish, String jihawi, int stream, String mor) {
        Activity third = click(third(wish, jihawi, stream), mor, mor, R.id.detail);
        forthActivity forth = open(third, forthActivity.class);
        forth.nextButton.performClick();
        return open(forth, sixthActivity.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void targetGradeOpensSecondScreen() {
        MainActivity main = main("12.5");
        main.findViewById(R.id.next).performClick();
        assertEquals("12.5", open(main, secondActivity.class).getIntent().getStringExtra("Wish1y"));

        // With Las9a ticked, an empty or bare-dot wish goes on as "10"; without it the same input
        // is rejected.
        for (String ignored : new String[] {"", "."}) {
            main = main(ignored);
            main.Las9a.setChecked(true);
            main.findViewById(R.id.next).performClick();
            assertEquals("10", open(main, secondActivity.class).getIntent()
                    .getStringExtra("Wish1y"));
        }
    }

    @Test
    public void regionalGradeAndStreamOpenThirdScreen() {
        // Stream position 0 arrives as cho3bay "1", and the wish from the first screen is carried
        // along.
        Intent intent = third("12", "10", 0).getIntent();
        assertEquals("10", intent.getStringExtra("jihawiy"));
        assertEquals("1", intent.getStringExtra("cho3bay"));
        assertEquals("12", intent.getStringExtra("Wish1y"));
    }

    @Test
    public void assessmentGradesOpenResultAndDetailScreens() {
        Intent result = open(click(third("12", "10", 0), "14", "13", R.id.result),
                fifthActivity.class).getIntent();
        assertEquals("14", result.getStringExtra("mor1y"));
        assertEquals("13", result.getStringExtra("mor2y"));
        assertEquals("10", result.getStringExtra("jihawiy"));
        assertEquals("12", result.getStringExtra("Wish1y"));

        Intent detail = open(click(third("12", "10", 0), "14", "13", R.id.detail),
                forthActivity.class).getIntent();
        assertEquals("13", detail.getStringExtra("mor2y"));
        assertEquals("1", detail.getStringExtra("cho3bay"));

        // An empty mor2 is filled in from mor1 on both buttons: mor1 15 yields 15.9, compared as a
        // number because its text form is not fixed.
        for (int button : new int[] {R.id.result, R.id.detail}) {
            Intent derived = shadowOf(click(third("12", "10", 0), "15", "", button))
                    .getNextStartedActivity();
            assertEquals("15", derived.getStringExtra("mor1y"));
            assertEquals(15.9, Double.parseDouble(derived.getStringExtra("mor2y")), 1e-9);
        }
    }

    @Test
    public void quickResultShowsExamGradeOrBestReachable() {
        // Wish 12, jihawi 10 and mor 14 and 14 give an exam grade of 12.00 and no message in
        // text3.
        Activity fifth = open(click(third("12", "10", 0), "14", "14", R.id.result),
                fifthActivity.class);
        assertEquals("12.00", text(fifth, R.id.watani));
        assertEquals("", text(fifth, R.id.text3));

        // A wish of 20 with jihawi 5 cannot be reached, so text3 names 20.0 and watani reports
        // 13.75 as the best grade with a perfect exam.
        fifth = open(click(third("20", "5", 0), "10", "10", R.id.result), fifthActivity.class);
        assertEquals(" مايمكنش ليك تنجح ب 20.0", text(fifth, R.id.text3));
        assertEquals("واخة تجيب 20 فالإمتحان غادي تنجح ب 13.75", text(fifth, R.id.watani));
    }

    @Test
    public void subjectBarsWriteTheirLabelsAndOpenThePlan() {
        forthActivity forth = open(click(third("12", "10", 0), "14", "13", R.id.detail),
                forthActivity.class);
        int[][] bars = {{R.id.mathScale, R.id.mathNote}, {R.id.pcScale, R.id.pcNote},
                {R.id.svtScale, R.id.svtNote}, {R.id.angScale, R.id.angNote},
                {R.id.phScale, R.id.phNote}};
        // Bar i is set to 11 + i and its label follows as that value over 20; the next screen
        // later receives the same integers.
        for (int i = 0; i < bars.length; i++) {
            ((SeekBar) forth.findViewById(bars[i][0])).setProgress(11 + i);
            assertEquals((11 + i) + "/20", text(forth, bars[i][1]));
        }
        forth.nextButton.performClick();
        Intent intent = open(forth, sixthActivity.class).getIntent();
        String[] keys = {"mathy", "pcy", "svty", "angy", "phy"};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(Integer.toString(11 + i), intent.getStringExtra(keys[i]));
        }
        assertEquals("12", intent.getStringExtra("Wish1y"));
        assertEquals("10", intent.getStringExtra("jihawiy"));
        assertEquals("14", intent.getStringExtra("mor1y"));
        assertEquals("13", intent.getStringExtra("mor2y"));
        assertEquals("1", intent.getStringExtra("cho3bay"));
    }

    @Test
    public void detailedPlanShowsSubjectGradesOrBestReachable() {
        // With the bars at their start, a wish of 12 spreads into these five subject grades and an
        // exam grade of 12.00.
        sixthActivity sixth = sixth("12", "10", 0, "14");
        assertEquals("12.26", text(sixth, R.id.mathview));
        assertEquals("10.50", text(sixth, R.id.pcview));
        assertEquals("12.85", text(sixth, R.id.svtview));
        assertEquals("13.32", text(sixth, R.id.angview));
        assertEquals("13.08", text(sixth, R.id.phview));
        assertEquals("نقطة الامتحان الوطني: 12.00", text(sixth, R.id.impossible));

        // When the wish cannot be reached, pc shows the top grade 20.00 and the best reachable
        // result is 12.50.
        sixth = sixth("20", "5", 0, "5");
        assertEquals("20.00", text(sixth, R.id.pcview));
        assertEquals(" مايمكنش ليك تنجح ب 20.0", text(sixth, R.id.wishre));
        assertEquals("واخة تجيب 20 فالإمتحان غادي تنجح ب 12.50", text(sixth, R.id.impossible));
        assertEquals("رجع بدل بشحال باغي تنجح", text(sixth, R.id.repeat2));
    }

    @Test
    public void repeatStartsOver() {
        Activity fifth = open(click(third("12", "10", 0), "14", "14", R.id.result),
                fifthActivity.class);
        fifth.findViewById(R.id.repeat).performClick();
        open(fifth, MainActivity.class);

        sixthActivity sixth = sixth("12", "10", 0, "14");
        sixth.findViewById(R.id.repeat2).performClick();
        open(sixth, MainActivity.class);
    }

    @Test
    public void fieldErrorsKeepTheUserOnTheScreen() {
        // An empty value, 20.5, 9.5 and a bare dot each set an error on Wish and start no screen.
        for (String wish : new String[] {"", "20.5", "9.5", "."}) {
            MainActivity main = main(wish);
            main.findViewById(R.id.next).performClick();
            assertNotNull(main.Wish.getError());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        for (String jihawi : new String[] {"", "21", "."}) {
            MainActivity main = main("12");
            main.findViewById(R.id.next).performClick();
            secondActivity second = open(main, secondActivity.class);
            second.jihawiText.setText(jihawi);
            second.findViewById(R.id.next2).performClick();
            assertNotNull(second.jihawiText.getError());
            assertNull(shadowOf(second).getNextStartedActivity());
        }
        // Each row holds one bad value, in mor1 or in mor2, and both buttons must reject every
        // row.
        String[][] grades = {{"", "14"}, {"21", "14"}, {".", "14"}, {"14", "21"}, {"14", "."}};
        for (int button : new int[] {R.id.result, R.id.detail}) {
            for (String[] mor : grades) {
                thirdActivity third = click(third("12", "10", 0), mor[0], mor[1], button);
                // Only rows whose mor1 is "14" have the bad value in mor2.
                EditText wrong = mor[0].equals("14") ? third.mor2Text : third.mor1Text;
                assertNotNull(wrong.getError());
                assertNull(shadowOf(third).getNextStartedActivity());
            }
        }
    }

    @Test
    public void streamsMapToCodesAndWeightingsGiveDifferentPlans() {
        String[] codes = {"1", "5", "10"};
        String[] math = {"12.26", "12.06", "12.31"};
        for (int stream = 0; stream < codes.length; stream++) {
            assertEquals(codes[stream], third("12", "10", stream).getIntent()
                    .getStringExtra("cho3bay"));
            // The same inputs give a different math plan per stream, 12.26, 12.06 and 12.31, so
            // each stream weights subjects differently.
            assertEquals(math[stream], text(sixth("12", "10", stream, "14"), R.id.mathview));
        }
    }

    @Test
    public void toastOnlyForMor1StrictlyBetween18And20() {
        for (int button : new int[] {R.id.result, R.id.detail}) {
            // 18 and 20 show no toast while 19 does, so the bounds are excluded.
            for (String mor1 : new String[] {"18", "20", "19"}) {
                // Clearing earlier toasts makes the latest toast belong to this click alone.
                ShadowToast.reset();
                click(third("12", "10", 0), mor1, "14", button);
                assertEquals(mor1.equals("19") ? "باينة فيك من صحاب البريفي" : null,
                        ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void mor2TextSizeFollowsEmptiness() {
        thirdActivity third = third("12", "10", 0);
        // One sp in pixels for this display, so the sizes of 16 and 50 sp can be checked in
        // pixels.
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1,
                third.getResources().getDisplayMetrics());
        third.mor2Text.setText("");
        assertEquals(16 * sp, third.mor2Text.getTextSize(), 0.01);
        third.mor2Text.setText("1");
        assertEquals(50 * sp, third.mor2Text.getTextSize(), 0.01);
    }
}
