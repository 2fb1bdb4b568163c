/*
 * Static getters and setters over one private SharedPreferences file, "userPreference". It holds
 * reader settings: highlight options, a pipe-separated list of book names, the saved book, chapter
 * and verse, a reading option, the text size and the theme name. Each getter reopens the file and
 * supplies its own default for a missing key. Each setter writes one key with apply(), which
 * updates the in-memory value at once and writes to disk in the background. setReadPosition
 * combines three setters and skips any argument that is not positive.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {

    public static boolean isAfterHighlightEnabled(Context context) {
        SharedPreferences sharedpreferences = context.getSharedPreferences("userPreference", Context.MODE_PRIVATE);
        // Defaults to true when never saved; the copy and share listeners read it to decide
        // whether to call applySelections.
        return sharedpreferences.getBoolean("after_hlOption", true);
    }

    public static String getBookItemsBook(Context context) {
        SharedPreferences sharedpreferences = context.getSharedPreferences("userPreference", Context.MODE_PRIVATE);
        // Raw list of book names separated by "|", or an empty string when unset; getBookItem
        // splits it.
        return sharedpreferences.getString("booItemsBook","");
    }

    public static String getBookItemsChapter(Context context) {
        SharedPreferences sharedpreferences = context.getSharedPreferences("userPreference", Context.MODE_PRIVATE);
        // Returns an empty string when unset.
        return sharedpreferences.getString("booItemsBChapter","");
    }

    public static boolean isHighlightEnabled(Context context) {
        SharedPreferences sharedpreferences = context.getSharedPreferences("userPreference", Context.MODE_PRIVATE);
        // Defaults to true. ThemeUtils.applyHighlight uses it to pick a text-colour span when true
        // and a background-colour span when false.
        return sharedpreferences.getBoolean("hlOption", true);
    }

    // returns book #
    public static int getReadBookId(Context context) {

        SharedPreferences sharedpreferences = context.getSharedPreferences("userPreference", Context.MODE_PRIVATE);
        // Defaults to 1; getBookItem uses it as a 1-based position in the book list.
        return sharedpreferences.getInt("readBookId", 1);
    }

    // returns book name
    // @param bookIndex 0 - get saved, otherwise get book at given position
    public static String getBookItem(Context context, int bookIndex) {

        // A bookIndex of 0 means "use the saved book id". Any other value is 1-based: with a list
        // "A|B|C", bookIndex 2 reads books[1] and returns "B". An index above the number of names
        // throws ArrayIndexOutOfBoundsException.
        if(bookIndex == 0)
            bookIndex = getReadBookId(context);
        // "[|]" matches a literal pipe; a bare "|" is regex alternation and would split between
        // every character.
        String[] books = PrefsStore.getBookItemsBook(context).split("[|]");
        return books[bookIndex - 1];
    }

    public static int getReadChapter(Context context) {
        SharedPreferences sharedpreferences = context.getSharedPreferences("userPreference", Context.MODE_PRIVATE);
        // Defaults to chapter 1 when never saved.
        return sharedpreferences.getInt("readChapter", 1);
    }

    public static String getShowReadingOption(Context context){
        SharedPreferences sharedpreferences = context.getSharedPreferences("userPreference", Context.MODE_PRIVATE);
        // Returns an empty string when no option has been saved.
        return sharedpreferences.getString("showReadingOption", "");
    }

    public static int getReadVerse(Context context) {
        SharedPreferences sharedpreferences = context.getSharedPreferences("userPreference", Context.MODE_PRIVATE);
        // Defaults to verse 1 when never saved.
        return sharedpreferences.getInt("readVerse", 1);
    }

    public static float getTextSize(Context context){
        SharedPreferences sharedpreferences = context.getSharedPreferences("userPreference", Context.MODE_PRIVATE);
        int deviceWidth = context.getResources().getConfiguration().screenWidthDp;
        // A saved sTxSize always wins; the screen width only chooses the default. The checks run
        // from widest to narrowest, so the last threshold that matches sets the value. The
        // defaults are 44 above 1200dp, 40 up to 1200, 36 up to 1000, 32 up to 800, 28 up to 600,
        // 24 up to 400 and 22 up to 300. Example: a 360dp screen passes the 1201, 1001, 801, 601
        // and 401 checks and ends at 24.
        int devSize = sharedpreferences.getInt("sTxSize", 44); // widest screens
        if (deviceWidth < 1201)
            devSize = sharedpreferences.getInt("sTxSize", 40);
        if (deviceWidth < 1001)
            devSize = sharedpreferences.getInt("sTxSize", 36);
        if (deviceWidth < 801)
            devSize = sharedpreferences.getInt("sTxSize", 32);
        if (deviceWidth < 601)
            devSize = sharedpreferences.getInt("sTxSize", 28);
        if (deviceWidth < 401)
            devSize = sharedpreferences.getInt("sTxSize", 24);
        if (deviceWidth < 301)
            devSize = sharedpreferences.getInt("sTxSize", 22);

        // ThemeUtils applies this value in raw pixels.
        return (float) (devSize);
    }

    public static String getLightMode(Context context) {
        SharedPreferences sharedpreferences = context.getSharedPreferences("userPreference", Context.MODE_PRIVATE);
        // Defaults to "AppTheme". Callers compare it with equalsIgnoreCase("AppTheme") to choose
        // light styling; any other value means dark.
        return sharedpreferences.getString("sLightMode","AppTheme");
    }

    public static void setHighlightEnabled(Context context, boolean status) {
        SharedPreferences sharedpreferences = context.getSharedPreferences("userPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean("hlOption", status);
        editor.apply();
    }

    public static void setReadBookId(Context context, int bookId) {
        SharedPreferences sharedpreferences = context.getSharedPreferences("userPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt("readBookId", bookId);
        editor.apply();
    }

    public static void setReadChapter(Context context, int chapter) {
        SharedPreferences sharedpreferences = context.getSharedPreferences("userPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt("readChapter", chapter);
        editor.apply();
    }

    public static void setShowReadingOption(Context context, String buttonName) {
        SharedPreferences sharedpreferences = context.getSharedPreferences("userPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("showReadingOption", buttonName);
        editor.apply();
    }

    /**
     * A zero or negative argument leaves that saved value unchanged: (0, 5, 0) updates only the
     * chapter. Each setter that runs opens its own editor, so there can be up to three separate
     * apply calls.
     */
    public static void setReadPosition(Context context, int bookIndex, int chapter, int verseNumber) {
        if (bookIndex > 0)
            setReadBookId(context, bookIndex);
        if (chapter > 0)
            setReadChapter(context, chapter);
        if (verseNumber > 0)
            setReadVerse(context, verseNumber);
    }

    public static void setReadVerse(Context context, int verse) {
        SharedPreferences sharedpreferences = context.getSharedPreferences("userPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt("readVerse", verse);
        editor.apply();
    }

    /**
     * The selectedBookId, selectedChapter and selectedVerse keys are separate from the readBookId,
     * readChapter and readVerse keys, and this class has no getters for them.
     */
    public static void setSelectedBookId(Context context, int position){
        SharedPreferences sharedpreferences = context.getSharedPreferences("userPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt("selectedBookId", position);
        editor.apply();
    }

    public static void setSelectedChapter(Context context, int position){
        SharedPreferences sharedpreferences = context.getSharedPreferences("userPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt("selectedChapter", position);
        editor.apply();
    }

    public static void setSelectedVerse(Context context, int position){
        SharedPreferences sharedpreferences = context.getSharedPreferences("userPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt("selectedVerse", position);
        editor.apply();
    }

}
