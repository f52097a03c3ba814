package app.core;

public class KoreanSearch {
    private static final char[] CHOSEONG_TABLE = {};
    private static final char HANGUL_START = 0xAC00;
    private static final char HANGUL_END = 0xD7A3;
    private static final char LATIN_MARK = 0x024C;


    // A query character found in the initial consonant table matches any Hangul syllable starting with it
    public static boolean containsJamoMatch(String text, String query) {
        int start = 0;
        boolean found;
        search:
        {
            for (int lastStart = text.length() - query.length(); start <= lastStart; ++start) {
                if (lastStart < 0) {
                    found = false;
                    break search;
                }

                int offset = 0;
                do {
                    if (offset >= query.length()) {
                        found = true;
                        break search;
                    }

                    char queryChar = query.charAt(offset);
                    if (!isChoseong(queryChar) || !isHangul(text.charAt(start + offset))) {
                        char textChar = text.charAt(start + offset);
                        if (textChar != queryChar) {
                            break;
                        }
                    } else if (getChoseong(text.charAt(offset + start)) != query.charAt(offset)) {
                        break;
                    }

                    ++offset;
                } while (true);
            }

            found = false;
        }

        return found;
    }

    private static char getChoseong(char c) {
        return CHOSEONG_TABLE[(c - 0xAC00) / 588];
    }

    private static boolean isChoseong(char c) {
        char[] table = CHOSEONG_TABLE;
        int count = table.length;

        for (int index = 0; index < count; ++index) {
            if (table[index] == c) {
                return true;
            }
        }

        return false;
    }

    private static boolean isHangul(char c) {
        boolean inRange = true;
        boolean result;
        if (0xAC00 > c || c > 0xD7A3) {
            result = false;
        } else {
            result = inRange;
        }

        return result;
    }

}
