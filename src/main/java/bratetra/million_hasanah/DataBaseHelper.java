/*
 * Copies the bundled questions database into the app's database folder, opens it read-only and
 * turns each stage's table into a list of row objects. create() has to run before open() on a
 * fresh install. Without the file, openDatabase throws an SQLiteException and open() returns
 * false. Every query uses the db field that a successful open() sets, so calling a getter before
 * that fails on a null database. One shared helper builds all three lists and differs only in the
 * table name and the row constructor.
 */
package bratetra.million_hasanah;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * The question bank: a prebuilt SQLite database shipped in the assets, with one table a stage
 * (easy, mid, hard), each row a question, four answers and the right answer.
 */
public class DataBaseHelper {
    private static final String DB_NAME = "questions.db";

    private final Context context;
    private SQLiteDatabase db;

    public DataBaseHelper(Context context) {
        this.context = context;
    }

    /** Copies the database from the assets on first use; later calls keep the one in place. */
    public void create() throws IOException {
        File file = context.getDatabasePath(DB_NAME);
        // An existing file is never replaced, so edits made to the installed copy survive later
        // calls. QuestionBankTest relies on this.
        if (file.exists()) return;
        // The databases folder may not exist yet on a fresh install. mkdirs returns false when the
        // folder already exists, and that result is ignored.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME); OutputStream out = new FileOutputStream(file)) {
            // transferTo copies until the asset stream ends. The try-with-resources block closes
            // both streams, even when the copy throws.
            in.transferTo(out);
        }
    }

    public boolean open() {
        try {
            // Read-only, so nothing the game does can change the bank. The null argument means the
            // default cursor factory is used.
            db = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
            return true;
        } catch (SQLiteException e) {
            return false;
        }
    }

    /**
     * Each call runs a fresh query and returns a new list. No ORDER BY is given, so rows come in
     * whatever order SQLite returns them.
     */
    public List<DBEASY> GETEasyQuestions() { return rows("easy", DBEASY::new); }
    public List<DBMID> GETMidQuestions() { return rows("mid", DBMID::new); }
    public List<DBHARD> GETHardQuestions() { return rows("hard", DBHARD::new); }

    /**
     * queryNumEntries runs a COUNT on the table and returns a long, which is narrowed to int here.
     */
    public int GETEasyQuestionsCount() { return (int) DatabaseUtils.queryNumEntries(db, "easy"); }
    public int GETMidQuestionsCount() { return (int) DatabaseUtils.queryNumEntries(db, "mid"); }
    public int GETHardQuestionsCount() { return (int) DatabaseUtils.queryNumEntries(db, "hard"); }

    private <T> List<T> rows(String table, Function<Cursor, T> row) {
        List<T> list = new ArrayList<T>();
        // Columns are requested by name in the order that DBEASY reads them by index. The null
        // selection returns every row.
        try (Cursor cursor = db.query(table, new String[]{"question", "answer1", "answer2", "answer3", "answer4", "rightanswer"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) list.add(row.apply(cursor));
        }
        // Empty when the table has no rows. The cursor is already closed by the time the list is
        // returned.
        return list;
    }
}
