package app.core;

/** Reply of the record list request (a list of user profiles with a message). */
public class WzListResult extends ProfileListResult {
}
