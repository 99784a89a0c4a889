/*
 * A static registry mapping the text aliases of emojis and gifts to their expression records, plus
 * helpers that render those aliases as inline images. init loads all Emoji and Gift rows, fills
 * expressionMap by alias, then rebuilds the Pattern-keyed emojiMap through addPatternAll.
 * getSmiledTextByPattern scans text for every compiled alias, while getSmiledText scans for
 * bracketed tokens and looks them up in expressionMap; both replace nothing until init has run.
 * setImageTextView loads an image with Glide and insert places the alias at the cursor with an
 * image span sized to the text.
 */
package com.belnetec.week8.im.chatinput;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnetec.db.connector.IExpression;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.entity.Emoji;
import com.belnetec.db.entity.Gift;
import com.belnetec.db.greendao.gen.EmojiDao;
import com.belnetec.db.greendao.gen.GiftDao;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.config.ImageConfig;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.util.URLImageParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiUtils {

    /**
     * Alias to expression; gifts are added after emojis, so a gift sharing an emoji's alias
     * replaces it.
     */
    private static final Map<String, IExpression> expressionMap = new HashMap<>();

    /**
     * Quoted-alias pattern to expression; getEmoticons hands out this live map, not a copy.
     */
    private static final Map<Pattern, IExpression> emojiMap = new HashMap<>();

    public static Map<Pattern, IExpression> getEmoticons() {
        return emojiMap;
    }

    private static final List<String> textList = new ArrayList<>();

    public static void init() {
        List<? extends IExpression> emojiList = DataBasePresenter.getInstance().queryPage(Emoji.class, -1, 0, EmojiDao.Properties.Id, EmojiDao.Properties.Id.isNotNull());
        List<? extends IExpression> giftList = DataBasePresenter.getInstance().queryPage(Gift.class, -1, 0, GiftDao.Properties.Id, GiftDao.Properties.Id.isNotNull());

        expressionMap.clear();
        for (IExpression emoji : emojiList) {
            textList.add(emoji.getAlias());
            expressionMap.put(emoji.getAlias(), emoji);
        }
        for (IExpression gift : giftList) {
            textList.add(gift.getAlias());
            expressionMap.put(gift.getAlias(), gift);
        }
        // 别名与表情按同一顺序传入，且不能直接传 textList（addPatternAll 会先清空它）
        addPatternAll(getEmoticons(), new ArrayList<>(expressionMap.keySet()), new ArrayList<>(expressionMap.values()));
    }

    public static void addPatternAll(Map<Pattern, IExpression> emoticons,
                                     List<String> mTextList,
                                     List<? extends IExpression> mDrawableList) {
        // When emoticons is emojiMap itself, as init passes it, it is cleared and refilled
        // directly; any other map is filled and then merged into emojiMap, which keeps its older
        // entries.
        if (emoticons == null) {
            emoticons = new HashMap<Pattern, IExpression>();
        } else {
            emoticons.clear();
        }
        textList.clear();
        // The two lists are paired by index; on a size mismatch only a stack trace is logged and
        // the cleared maps stay empty.
        if (mTextList.size() == mDrawableList.size()) {
            // 获取到所有的图片,以及他们的表情符号
            textList.addAll(mTextList);
            for (int i = 0; i < mTextList.size(); i++) {
                String smile = mTextList.get(i);
                // Null or empty aliases get no pattern but are still kept in textList.
                if (!TextUtils.isEmpty(smile)) {
                    // Quoting makes the alias match literally, e.g. "[smile]" matches only that
                    // text, not a character class.
                    emoticons.put(Pattern.compile(Pattern.quote(mTextList.get(i))),
                            mDrawableList.get(i));
                }
            }
            if (!emoticons.equals(emojiMap)) {
                emojiMap.putAll(emoticons);
            }
        } else {
            try {
                throw new Exception("**********文本与图片list不相等");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private static final Spannable.Factory spannableFactory = Spannable.Factory.getInstance();


    /**
     * Returns null for empty text; if a spannable is passed it is marked in place and text is
     * ignored, and every match of every registered alias gets an image span from a new parser.
     */
    public static Spannable getSmiledTextByPattern(TextView textView, CharSequence text, Spannable spannable) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        if (spannable == null) {
            spannable = spannableFactory.newSpannable(text);
        }
        for (Map.Entry<Pattern, IExpression> entry : emojiMap.entrySet()) {
            Pattern pattern = entry.getKey();
            Matcher matcher = pattern.matcher(spannable);
            while (matcher.find()) {
                IExpression value = entry.getValue();
                URLImageParser urlImageParser = new URLImageParser(textView.getContext(), textView);
                Drawable drawable = urlImageParser.getDrawable(value.getUrl());
                spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }


    /**
     * Same as the overload below, without a load listener.
     */
    public static Spannable getSmiledText(Context context, TextView textView, CharSequence text, Spannable spannable) {
        return getSmiledText(context, textView, text, spannable, null);
    }

    public static Spannable getSmiledText(Context context, TextView textView, CharSequence text, Spannable spannable,
                                          URLImageParser.OnLoadImageListener loadImageListener) {
        if (context == null) {
            return null;
        }
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        if (spannable == null) {
            spannable = spannableFactory.newSpannable(text);
        }
        // Non-greedy, so "[a][b]" yields the tokens "[a]" and "[b]"; tokens not in expressionMap,
        // or whose drawable comes back null, stay plain text.
        String patternString = "\\[.*?\\]";
        Pattern pattern = Pattern.compile(patternString);
        Matcher matcher = pattern.matcher(spannable);
        while (matcher.find()) {
            String mdrawableKey = matcher.group();
            boolean containerKey = expressionMap.containsKey(mdrawableKey);
            Drawable drawable = null;
            if (containerKey) {
                URLImageParser urlImageParser = new URLImageParser(context, textView, 1.2f);
                urlImageParser.setOnLoadImageListener(loadImageListener);
                IExpression mExpression = expressionMap.get(mdrawableKey);
                drawable = urlImageParser.getDrawable(mExpression.getUrl());
            }
            if (drawable != null) {
                spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), matcher.start(),
                        matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }



    /**
     * 插入表情
     *
     * @param mInput  输入框
     * @param emotion emoji表情
     */
    public static void insertEmoji(EditText mInput, Emoji emotion) {
        setImageTextView(mInput, emotion.getUrl(), emotion.getAlias());
    }


    /**
     * 设置图片
     */
    public static void setImageTextView(final EditText editText, String url, final String emoji) {
        // Does nothing for a null or empty alias or a null field.
        if (TextUtils.isEmpty(emoji)) {
            return;
        }
        if (editText == null) {
            return;
        }
        //如果图片地址为空，只插入文字
        if (TextUtils.isEmpty(url)) {
            // A null drawable makes insert add the alias as plain text.
            insert(null, editText, emoji);
            return;
        }
        // Glide is asked for a 20 dp image.
        int size = DensityUtil.dip2px(editText.getContext(), 20);

        // Insertion happens when loading finishes, at the cursor position at that moment, not when
        // the request was made.
        CustomTarget<Drawable> customTarget = new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                insert(resource, editText, emoji);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed load still inserts the alias, with the error drawable if there is one,
                // otherwise as plain text.
                insert(errorDrawable, editText, emoji);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        };

        GlideApi.with(editText)
                .load(TextUtils.isEmpty(url) ? ImageConfig.getDefaultConfig().errorId : url)
                .placeholder(ImageConfig.getDefaultConfig().errorId)
                .error(GlideApi.with(editText).load(ImageConfig.getDefaultConfig().errorId).into(customTarget))
                .override(size)
                .into(customTarget);
    }

    /**
     * Example: a 64x32 drawable has ratio 2; with a 40 px text size the image is 48 px high and 96
     * px wide; on IndexOutOfBoundsException the span is removed and text from the cursor to the
     * end is deleted.
     */
    public static void insert(Drawable drawable, EditText editText, String word) {
        int cursor = editText.getSelectionStart();
        ImageSpan imageSpan = null;
        if (drawable != null) {
            float radio = drawable.getIntrinsicWidth() * 1.0f / drawable.getIntrinsicHeight();
            float size = editText.getTextSize() * 1.2f;
            drawable.setBounds(0, 0, (int) (radio * size), (int) size);
            imageSpan = new ImageSpan(drawable);
        }
        SpannableString spannableString = new SpannableString(word);
        try {
            StringBuilder sbs = new StringBuilder(editText.getText().toString());
            sbs.insert(cursor, word);
            if (imageSpan != null) {
                spannableString.setSpan(imageSpan, 0, word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            editText.getText().insert(cursor, spannableString);
            // Leaves the cursor just after the inserted alias.
            editText.setSelection(cursor + word.length());
        } catch (IndexOutOfBoundsException e) {
            editText.getText().removeSpan(imageSpan);
            editText.getText().delete(cursor, editText.getText().length());
            e.printStackTrace();
        }
    }

    /**
     * 获取EditText允许输入的最大长度
     */
    private static int getMaxLength(EditText editText) {
        InputFilter[] filters = editText.getFilters();
        for (InputFilter filter : filters) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return -1;
    }

}
