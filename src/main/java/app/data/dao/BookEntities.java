/*
 * Groups the BookRow holder, whose public fields the book list callables fill.
 */
package app.data.dao;

public interface BookEntities {
    public static class BookRow {
        public String mediaBytes;
        public int category;
        public int id;
        public String mediaHash;
        public int kind;
        public String title;
        public int volume;
    }
}
