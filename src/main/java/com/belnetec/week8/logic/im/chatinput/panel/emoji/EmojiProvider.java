/*
 * Builds a shared list of single-emoji strings once, on first request, for the fallback emoji
 * group.
 */
package com.belnetec.week8.logic.im.chatinput.panel.emoji;

import java.util.ArrayList;

public class EmojiProvider {

    private static final ArrayList<String> emojis = new ArrayList<String>() {
    };

    public static ArrayList<String> getEmojiList() {
        if (emojis.size() == 0) {
            // Fills only while empty, adding one string per code point from 0x1F600 to 0x1F64F
            // inclusive, which is 80 entries.
            for (int i = 0x1F600; i <= 0x1F64F; i++) {
                String emojiStringByUnicode = getEmojiStringByUnicode(i);
                emojis.add(emojiStringByUnicode);
            }
        }
        return emojis;
    }

    private static String getEmojiStringByUnicode(int unicode) {
        return new String(Character.toChars(unicode));
    }
}
