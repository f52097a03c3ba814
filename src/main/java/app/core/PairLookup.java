package app.core;

// resolves a pair of strings into a CourseData result
public interface PairLookup {
    CourseData lookup(String a, String b) throws ApiException;
}
