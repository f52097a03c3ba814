/*
 * Wraps one string in a ValueHolder set at construction and offers a static two-key XOR decoder.
 */
package app.core;

public class DataHolder {

    private ValueHolder store = new ValueHolder();

    public ValueHolder getStore() {
        return store;
    }

    public DataHolder(String value)
    {
        store.setValue(value);
    }
    /**
     * Decodes in pairs from the end. For length 4, indices 3 and 1 are XORed with '*', and 2 and 0
     * with '"'.
     */
    public static String decodeString(String encodedStr)
    {
        char[] chars = new char[ encodedStr.length() ];
        for(int i=chars.length-1,j=i-1;i>=0;i-=2,j-=2)
        {
            chars[i] = (char)(encodedStr.charAt(i) ^ '*');
            if(j>=0)
            {
                chars[j] = (char)(encodedStr.charAt(j) ^ '\"');
            }
        }
        return new String(chars);
    }

    /**
     * Only delegates to decodeString.
     */
    public static String decode(String s) {
        return decodeString(s);
    }
}
