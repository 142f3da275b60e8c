/*
 * Adds nothing to DBEASY. The type only marks rows that come from the hard table.
 */
package bratetra.million_hasanah;

import android.database.Cursor;

/** A question row of the hard stage. */
public class DBHARD extends DBEASY {
    public DBHARD(Cursor cursor) {
        super(cursor);
    }
}
