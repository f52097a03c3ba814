/*
 * Declares six int constants numbered 0 to 5, and one lookup that builds an ExerciseData from an
 * int and four strings, reporting failures as ApiException.
 */
package app.core;

public interface RegionSearchApi {
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_ZERO = 0;

    ExerciseData fetchData(int i, String str, String str2, String str3, String str4) throws ApiException;
}
