/*
 * Plain data holder for a highlighted verse and its colour.
 */
package app.journal;

public class VerseHighlight {

    public int bookNumber;
    public String color;
    public String bookAbbrev;
    public int verse;
    public int chapter;

    public String bookName;
}
