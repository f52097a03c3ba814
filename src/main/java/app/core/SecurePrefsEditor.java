/*
 * Editor that stores preferences through the editor of SecurePreferences.getDelegate(). Each key
 * and value goes through SecurePreferences.encrypt before being written, and commit and apply pass
 * straight to the delegate. Numbers and booleans are turned into strings first, so readers have to
 * decrypt and parse them back.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

// Writes every key and value encrypted; non-string values are stored as encrypted strings.
public class SecurePrefsEditor implements SharedPreferences.Editor {
	private SharedPreferences.Editor delegate;

	/**
	 * The token only picks this public constructor; the private one creates the delegate editor.
	 */
	public SecurePrefsEditor(EditorToken token) {
		this();
	}

	@Override
	public SharedPreferences.Editor putString(String key, String value) {
		delegate.putString(SecurePreferences.encrypt(key), SecurePreferences.encrypt(value));
		// Returning this rather than the delegate keeps chained calls going through encryption.
		return this;
	}

	@Override
	public SharedPreferences.Editor putBoolean(String key, boolean value) {
		// A boolean is written as the encrypted text of "true" or "false" with putString, so the
		// stored entry is a string, not a boolean.
		delegate.putString(SecurePreferences.encrypt(key), SecurePreferences.encrypt(Boolean.toString(value)));
		return this;
	}

	@Override
	public boolean commit() {
		return delegate.commit();
	}

	@Override
	public void apply() {
		delegate.apply();
	}

	@Override
	public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
		// Each element is encrypted separately; values must be non-null because size() is called
		// on it.
		Set<String> strings = new HashSet<String>(values.size());

		for(String value : values) {
			strings.add(SecurePreferences.encrypt(value));
		}

		delegate.putStringSet(SecurePreferences.encrypt(key), strings);
		return this;
	}

	@Override
	public SharedPreferences.Editor putLong(String key, long value) {
		delegate.putString(SecurePreferences.encrypt(key), SecurePreferences.encrypt(Long.toString(value)));
		return this;
	}

	@Override
	public SharedPreferences.Editor putInt(String key, int value) {
		delegate.putString(SecurePreferences.encrypt(key), SecurePreferences.encrypt(Integer.toString(value)));
		return this;
	}

	@Override
	public SharedPreferences.Editor remove(String key) {
		// The key is encrypted the same way as on writes, so removal finds the stored entry.
		delegate.remove(SecurePreferences.encrypt(key));
		return this;
	}

	@Override
	public SharedPreferences.Editor clear() {
		// Clearing needs no key, so it is passed through unchanged.
		delegate.clear();
		return this;
	}

	@Override
	public SharedPreferences.Editor putFloat(String key, float value) {
		delegate.putString(SecurePreferences.encrypt(key),SecurePreferences.encrypt(Float.toString(value)));
		return this;
	}

	private SecurePrefsEditor() {
		super();
		delegate = SecurePreferences.getDelegate().edit();
	}
}
