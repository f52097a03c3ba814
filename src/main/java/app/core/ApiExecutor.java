package app.core;

/** Part of the server API (ApiContract): calls that RemoteApi implements. */
public interface ApiExecutor {
    ExerciseData submitTypedForm(int type, String a, String b, String c, String d) throws ApiException;
    ApiResponse submitExtendedForm(String a, String b, String c, String d, String e, String f, String g, String h, String i, String j, String k, String l, String m, String n, String o, String p, String q) throws ApiException;
}
