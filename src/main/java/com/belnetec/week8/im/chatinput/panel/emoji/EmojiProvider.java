package com.belnetec.week8.im.chatinput.panel.emoji;

import java.util.ArrayList;

/**
 * Builds strings for the code points U+1F600 to U+1F64F, 80 in total.
 */
public class EmojiProvider {

    private static final ArrayList<String> emojis = new ArrayList<String>(){};

    /**
     * The first call appends the full range to the shared list; later calls return the same list
     * without adding entries again.
     */
    public static ArrayList<String> getEmojiList(){
        if (!emojis.isEmpty()) return emojis;
        for (int codePoint = 0x1F600; codePoint <= 0x1F64F; codePoint++) {
            String emojiString = getEmojiStringByUnicode(codePoint);
            emojis.add(emojiString);
        }
        return emojis;
    }

    private static String getEmojiStringByUnicode(int unicode){
        // These code points lie above U+FFFF, so each string is a surrogate pair of two chars.
        return new String(Character.toChars(unicode));
    }
}
