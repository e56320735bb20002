/*
 * Three shared sort-mode instances, told apart only by identity because the class adds no fields.
 */
package app.storage2;

public final class FileSortMode extends com.bumptech.glide.e_2 {
    public static final FileSortMode sortByName = new FileSortMode();
    public static final FileSortMode sortByDate = new FileSortMode();
    public static final FileSortMode sortBySize = new FileSortMode();
}
