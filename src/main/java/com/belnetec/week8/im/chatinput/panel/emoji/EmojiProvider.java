package com.belnetec.week8.im.chatinput.panel.emoji;

import java.util.ArrayList;

/**
 * Builds strings for the code points U+1F600 to U+1F64F, 80 in total.
 */
public class EmojiProvider {

    private static final ArrayList<String> emojis = new ArrayList<String>(){};

    /**
     * Each call appends the full range again to the same shared list, so a second call returns 160
     * entries with duplicates.
     */
    public static ArrayList<String> getEmojiList(){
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
