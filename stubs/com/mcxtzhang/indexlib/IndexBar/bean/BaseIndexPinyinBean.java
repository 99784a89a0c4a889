// Stand-in for IndexBar's BaseIndexPinyinBean (com.mcxtzhang.indexlib.IndexBar.bean): an entry of
// an indexed list; its index letter is the first letter of its target text's pinyin (A-Z, else
// "#").
package com.mcxtzhang.indexlib.IndexBar.bean;

import android.icu.text.Transliterator;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

public abstract class BaseIndexPinyinBean {

    private static Transliterator sToLatin;

    /** The text the entry is indexed by (e.g. a city name). */
    public abstract String getTarget();

    /** false: the target is used as it stands instead of its pinyin. */
    public boolean isNeedToPinyin() {
        return true;
    }

    /** false: no group title is shown for this entry. */
    public boolean isShowSuspension() {
        return true;
    }

    /** The entry's index letter: "A".."Z", or "#". */
    public String getBaseIndexTag() {
        // The tag is worked out again from the target's first character on every call. In the
        // library it is a stored field that IndexBar fills in when it is given the data.
        String target = getTarget();
        if (TextUtils.isEmpty(target)) {
            return "#";
        }
        String text = isNeedToPinyin() ? toPinyin(target.substring(0, 1)) : target;
        String first = text.isEmpty() ? "#" : text.substring(0, 1).toUpperCase(Locale.ROOT);
        return first.matches("[A-Z]") ? first : "#";
    }

    private static synchronized String toPinyin(String text) {
        // Below Android 10 the character comes back unchanged, so a Chinese target always falls
        // under "#". The library converts Chinese to pinyin on every Android version.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return text;
        }
        if (sToLatin == null) {
            sToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return sToLatin.transliterate(text);
    }
}
