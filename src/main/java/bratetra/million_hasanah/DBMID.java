/*
 * Adds nothing to DBEASY. The type only marks rows that come from the mid table.
 */
package bratetra.million_hasanah;

import android.database.Cursor;

/** A question row of the mid stage. */
public class DBMID extends DBEASY {
    public DBMID(Cursor cursor) {
        super(cursor);
    }
}
