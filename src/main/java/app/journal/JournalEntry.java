/*
 * Plain data holder for one journal entry, identified by entryId.
 */
package app.journal;

import java.util.Date;

public class JournalEntry {
    public int entryId;

    public String title;
    public String body;
    public String location;
    public Date date;
}
