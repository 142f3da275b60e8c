/*
 * Holds one question row, copied field by field from a cursor already placed on a row, and only
 * hands the six strings back. Nothing here checks that the right answer is one of the four.
 */
package bratetra.million_hasanah;

import android.database.Cursor;

/**
 * One question row: the question, its four answers and the right answer, whose text equals one of
 * the four. DBMID and DBHARD are rows of the same shape from the other stages.
 */
public class DBEASY {
    private final String question, answer1, answer2, answer3, answer4, rightanswer;

    /**
     * Reads columns 0 to 5 by position, so the column order requested in DataBaseHelper.rows must
     * match this order.
     */
    public DBEASY(Cursor cursor) {
        question = cursor.getString(0);
        answer1 = cursor.getString(1);
        answer2 = cursor.getString(2);
        answer3 = cursor.getString(3);
        answer4 = cursor.getString(4);
        rightanswer = cursor.getString(5);
    }

    public String getquestion() { return question; }
    public String getanswer1() { return answer1; }
    public String getanswer2() { return answer2; }
    public String getanswer3() { return answer3; }
    public String getanswer4() { return answer4; }
    public String getrightanswer() { return rightanswer; }
}
