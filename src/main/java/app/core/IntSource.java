/*
 * Gives read access to a counted series of int values by position.
 */
package app.core;

public interface IntSource {
	int getCount();
	int getItemAt(int position);
}
