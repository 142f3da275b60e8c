/*
 * Drives the game screen through clicks, the way a player would. Each test starts from a fresh
 * MainActivity reached through the launcher. The main looper is advanced by hand with idle(), so
 * delayed UI work happens only when a test allows it. The right answer is never read from the
 * game. It is looked up in the question bank by matching the question on screen, and its button is
 * found by text. Stage lists are loaded once per test and searched by onScreen and rightButton.
 */
package bratetra.million_hasanah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The jobs of the game screen, each played through MainActivity as started from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * Background colour expected on a reached ladder step, and on the right answer's button after
     * a wrong answer.
     */
    private static final int STEP = Color.parseColor("#803DA8");
    private MainActivity game;
    /**
     * mid and hard are copied into List<DBEASY> so that onScreen can search any stage with one
     * signature.
     */
    private List<DBEASY> easy, mid, hard;

    @Before
    public void startGame() throws Exception {
        // No create() call is made here, so bank.open() relies on the game having already put the
        // database file in place.
        game = StartApp.startGame();
        DataBaseHelper bank = new DataBaseHelper(game);
        assertTrue(bank.open());
        easy = bank.GETEasyQuestions();
        mid = new ArrayList<DBEASY>(bank.GETMidQuestions());
        hard = new ArrayList<DBEASY>(bank.GETHardQuestions());
    }

    @Test
    public void startShowsAnEasyQuestionTheLadderAndTheHelp() {
        // Null here means the shown question is in no easy row.
        DBEASY row = onScreen(easy);
        assertNotNull("an Easy question is shown", row);
        assertEquals(row.getanswer1(), game.A1button.getText().toString());
        assertEquals(row.getanswer2(), game.A2button.getText().toString());
        assertEquals(row.getanswer3(), game.A3button.getText().toString());
        assertEquals(row.getanswer4(), game.A4button.getText().toString());
        // The ladder's first step and its last step, TV45.
        assertEquals("100", game.TV1.getText().toString());
        assertEquals("1,000,000", game.TV45.getText().toString());
        // Same animation object, not just an equal one, must be running on the logo.
        assertSame(game.blink, game.logoicon.getAnimation());
        // All three help buttons and the ad banner start visible.
        for (View help : new View[]{game.btndel, game.btnchange, game.btnanswer, game.findViewById(R.id.adView)}) {
            assertEquals(View.VISIBLE, help.getVisibility());
        }
    }

    @Test
    public void rightAnswerLightsTheStepAndItsDialogShowsTheNextQuestion() {
        String question = game.Qtext.getText().toString();
        // rightButton finds the answer from the bank, so this works whatever order the answers are
        // shown in.
        rightButton().performClick();
        assertEquals(STEP, color(game.TV1));
        assertTrue(game.WinSound.isPlaying());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(game.getString(R.string.correct), text(dialog, R.id.tv1));
        // Clicking OK both closes the dialog and brings the next question.
        dialog.findViewById(R.id.OK2Button).performClick();
        assertFalse(dialog.isShowing());
        // The next question must differ from the one just answered.
        assertNotEquals(question, game.Qtext.getText().toString());
        assertNotNull(onScreen(easy));
    }

    @Test
    public void stagesChangeAfterSteps15And30AndBringTheHelpBack() {
        // Two passes: 15 right answers move the game from easy to mid, and 15 more move it from
        // mid to hard.
        for (List<DBEASY> stage : List.of(mid, hard)) {
            // Delete is spent first, so the test can see the help come back at the stage change.
            game.btndel.performClick();
            // Hiding the help button happens on a delay, so 600 ms of looper time is run first.
            idle(600);
            assertEquals(View.INVISIBLE, game.btndel.getVisibility());
            for (int step = 0; step < 15; step++) {
                rightButton().performClick();
                ShadowDialog.getLatestDialog().findViewById(R.id.OK2Button).performClick();
            }
            assertEquals(View.VISIBLE, game.btndel.getVisibility());
            assertNotNull(onScreen(stage));
        }
        // One step per right answer: 15 answers in each of two passes gives 30.
        assertEquals(30, game.CreditCounter);
    }

    @Test
    public void wrongAnswerShowsTheRightOneAndTheCreditThenLeaves() {
        // Starting at 9, one right answer makes the counter 10. The wrong answer that follows must
        // then report "1,000" as the credit kept.
        game.CreditCounter = 9;
        rightButton().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.OK2Button).performClick();
        Button right = rightButton();
        // Any button other than the right one will do. A1 is used unless A1 is the right one.
        Button wrong = right == game.A1button ? game.A2button : game.A1button;
        wrong.performClick();
        assertTrue(game.FailSound.isPlaying());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("1,000", text(dialog, R.id.tv3));
        // The right answer's button is lit only after a delay, so 600 ms is run first.
        idle(600);
        assertEquals(STEP, color(right));
        dialog.findViewById(R.id.OK2Button).performClick();
        // OK does not leave at once. The return to the launcher comes within the next 1200 ms.
        assertFalse(game.isFinishing());
        idle(1200);
        assertBackAtTheLauncher();
    }

    @Test
    public void step45ShowsTheFinalDialogWhoseOkLeaves() {
        // From 44, one right answer reaches the last step, 45.
        game.CreditCounter = 44;
        rightButton().performClick();
        // The last step gets its own colour, not STEP.
        assertEquals(Color.parseColor("#B844C0"), color(game.TV45));
        assertTrue(game.Fireworks.isPlaying());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(game.getString(R.string.final_won), text(dialog, R.id.tv1));
        dialog.findViewById(R.id.OK2Button).performClick();
        assertBackAtTheLauncher();
    }

    @Test
    public void deleteTwoAnswersHidesTwoWrongOnesAndItself() {
        // Found before the click, while all four buttons are still shown.
        Button right = rightButton();
        game.btndel.performClick();
        idle(600);
        int hidden = 0;
        for (Button answer : answers()) {
            if (answer.getVisibility() == View.INVISIBLE) hidden++;
        }
        // Exactly two of the four buttons are hidden, and the right answer's button is never one
        // of them.
        assertEquals(2, hidden);
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals(View.INVISIBLE, game.btndel.getVisibility());
    }

    @Test
    public void changeQuestionShowsAnotherOfTheStageAndKeepsTheCredit() {
        String question = game.Qtext.getText().toString();
        game.btnchange.performClick();
        idle(600);
        assertNotEquals(question, game.Qtext.getText().toString());
        assertNotNull(onScreen(easy));
        // Changing the question does not count as a step, so the counter stays at 0.
        assertEquals(0, game.CreditCounter);
        assertEquals(View.INVISIBLE, game.btnchange.getVisibility());
        rightButton().performClick();
        // The new question still answers like any other and shows the "correct" dialog.
        assertEquals(game.getString(R.string.correct), text(ShadowDialog.getLatestDialog(), R.id.tv1));
    }

    @Test
    public void showAnswerShowsTheRightAnswerOfTheQuestionOnScreen() {
        // The question is changed first, so the answer checked belongs to the replacement and not
        // to the first question.
        game.btnchange.performClick();
        game.btnanswer.performClick();
        // The dialog's tv2 must show the right answer of the question now on screen.
        assertEquals(onScreen(easy).getrightanswer(), text(ShadowDialog.getLatestDialog(), R.id.tv2));
        idle(600);
        assertEquals(View.INVISIBLE, game.btnanswer.getVisibility());
    }

    @Test
    public void backAsksFirstNoKeepsTheGameOkLeaves() {
        String question = game.Qtext.getText().toString();
        game.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // NO closes the dialog and leaves the same question up.
        dialog.findViewById(R.id.NOButton).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());
        assertEquals(question, game.Qtext.getText().toString());
        game.onBackPressed();
        // A second back press shows a new dialog, and its OK leaves the game.
        ShadowDialog.getLatestDialog().findViewById(R.id.OKButton).performClick();
        assertBackAtTheLauncher();
    }

    @Test
    public void helpShowsALoadedAdAndTheNextTriggerRequestsANewOne() {
        // In the InterstitialAd stub, loadAd only sets a flag, and show() clears it and calls
        // onAdClosed at once.
        assertTrue(game.MilInterstitialAd.isLoaded());
        game.btnanswer.performClick();
        // False here shows that show() ran on the first help.
        assertFalse("the ready ad was shown", game.MilInterstitialAd.isLoaded());
        game.btnchange.performClick();
        // True again shows that loadAd ran when the next help was used.
        assertTrue("a new ad was requested", game.MilInterstitialAd.isLoaded());
    }

    /** The row of the list whose question is on screen, or null. */
    private DBEASY onScreen(List<DBEASY> stage) {
        for (DBEASY row : stage) {
            // Exact text match. The first matching row wins.
            if (row.getquestion().equals(game.Qtext.getText().toString())) return row;
        }
        return null;
    }

    /** The answer button showing the right answer of the question on screen, found from the bank. */
    private Button rightButton() {
        // Stages are searched in order. If the question is in none of them, row stays null and
        // getrightanswer below throws a NullPointerException.
        DBEASY row = onScreen(easy);
        if (row == null) row = onScreen(mid);
        if (row == null) row = onScreen(hard);
        for (Button answer : answers()) {
            if (answer.getText().toString().equals(row.getrightanswer())) return answer;
        }
        // Reached when no button's text equals the right answer.
        throw new AssertionError("no button shows the right answer");
    }

    private Button[] answers() {
        return new Button[]{game.A1button, game.A2button, game.A3button, game.A4button};
    }

    private void assertBackAtTheLauncher() {
        // getNextStartedActivity gives the next intent the activity has recorded as started. In
        // Robolectric, starting an activity only records the intent.
        assertEquals(Main2Activity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    private static int color(View view) {
        // Throws ClassCastException when the background is not a plain ColorDrawable.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void idle(long millis) {
        // Moves the paused main looper's clock forward and runs every task due within that time.
        // Example: a task posted with a 500 ms delay runs under idle(600) but not under idle(400).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
