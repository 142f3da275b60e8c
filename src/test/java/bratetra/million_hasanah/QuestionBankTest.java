/*
 * Checks the bundled database and how the game walks it. One test plays the easy stage twice
 * through MainActivity and compares the questions shown with the bank's rows. One test edits the
 * installed copy to prove that a second create() keeps it. One test checks every row of all three
 * tables for a single right answer among its four.
 */
package bratetra.million_hasanah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The question bank: its database, its rows, and how the game walks a stage's questions. */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankTest {

    @Test
    public void gameWalksEveryEasyQuestionThenTheSameOrderAgain() throws Exception {
        MainActivity game = StartApp.startGame();
        DataBaseHelper bank = new DataBaseHelper(game);
        assertTrue(bank.open());
        List<String> easy = new ArrayList<String>();
        for (DBEASY row : bank.GETEasyQuestions()) easy.add(row.getquestion());
        List<String> shown = new ArrayList<String>();
        // Records two full rounds. Step 0 is the question shown at start, and each later step asks
        // the game for the next one. With 5 easy rows, for example, 10 questions are recorded.
        for (int k = 0; k < 2 * easy.size(); k++) {
            if (k > 0) game.EasyLevelGetQuestion();
            shown.add(game.Qtext.getText().toString());
        }
        List<String> firstRound = shown.subList(0, easy.size());
        // Same set as the bank, and with the size check below, no question repeats within the
        // first round.
        assertEquals(new HashSet<String>(easy), new HashSet<String>(firstRound));
        assertEquals(easy.size(), new HashSet<String>(firstRound).size());
        // The second round must repeat the first in exactly the same order.
        assertEquals(firstRound, shown.subList(easy.size(), shown.size()));
    }

    @Test
    public void secondCreateKeepsTheDatabaseThatTheFirstMade() throws Exception {
        // Resolves to the same file path that DataBaseHelper uses.
        Context context = RuntimeEnvironment.getApplication();
        new DataBaseHelper(context).create();
        // Opened read-write, unlike open(), so the installed copy can be changed.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("questions.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Emptying easy marks the copy. A fresh copy from the assets would bring the easy rows
        // back.
        db.delete("easy", null, null);
        db.close();
        DataBaseHelper again = new DataBaseHelper(context);
        again.create();
        assertTrue(again.open());
        assertEquals(0, again.GETEasyQuestionsCount());
        // Mid still holds its 6 rows, so only the deleted table changed.
        assertEquals(6, again.GETMidQuestionsCount());
    }

    @Test
    public void everyRowsRightAnswerIsExactlyOneOfItsFour() throws Exception {
        DataBaseHelper bank = new DataBaseHelper(RuntimeEnvironment.getApplication());
        bank.create();
        assertTrue(bank.open());
        List<DBEASY> rows = new ArrayList<DBEASY>(bank.GETEasyQuestions());
        rows.addAll(bank.GETMidQuestions());
        rows.addAll(bank.GETHardQuestions());
        // The row lists must add up to the COUNT results for the three tables.
        assertEquals(bank.GETEasyQuestionsCount() + bank.GETMidQuestionsCount() + bank.GETHardQuestionsCount(), rows.size());
        for (DBEASY row : rows) {
            int matches = 0;
            for (String answer : new String[]{row.getanswer1(), row.getanswer2(), row.getanswer3(), row.getanswer4()}) {
                if (answer.equals(row.getrightanswer())) matches++;
            }
            // A duplicated right answer would count twice and fail here. The question text is the
            // failure message.
            assertEquals(row.getquestion(), 1, matches);
        }
    }
}
