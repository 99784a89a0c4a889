/*
 * Turns emoji and gift aliases in text into inline images. init reads both kinds of expression
 * from the Room database and keys them by alias in expressionMap. addPatternAll then compiles one
 * literal regex per alias into emoticonMap. getSmiledTextByPattern scans text with those patterns,
 * while getSmiledText finds bracketed names and looks them up in expressionMap, so both find no
 * matches before init has filled the maps. insertEmoji and setImageTextView load an image with
 * Glide and splice the alias, carrying an ImageSpan, into an EditText at the cursor. All state is
 * static and shared by every caller.
 */
package com.belnetec.week8.logic.im.chatinput;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnetec.baselibrary.connector.IExpression;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.emoji.EmojiInfo;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.config.ImageConfig;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.util.URLImageParser;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情工具类
 */

public class EmojiUtils {
    /**
     * Maps each alias to its expression and is filled by init. A gift whose alias equals an
     * emoji's replaces that emoji here, because gifts are put afterwards.
     */
    private static final Map<String, IExpression> expressionMap = new HashMap<>();
    /**
     * Maps each literal alias pattern to its expression; getSmiledTextByPattern reads it, and only
     * addPatternAll fills it.
     */
    private static final Map<Pattern, IExpression> emoticonMap = new HashMap<>();
    /**
     * Aliases in load order; init appends to the list, and addPatternAll clears and refills it
     * with the map's keys.
     */
    private static final List<String> textList = new ArrayList<>();

    /**
     * Returns the static map itself, so changes made through it affect all later matching.
     */
    public static Map<Pattern, IExpression> getEmoticons() {
        return emoticonMap;
    }
    private static final Spannable.Factory spannableFactory = Spannable.Factory.getInstance();


   /**
    * Safe to call again: the map is cleared, and textList is rebuilt in addPatternAll. The
    * patterns only become available after the main-thread callback, so getSmiledTextByPattern
    * finds nothing before then.
    */
   public static void init(){

        //加载表情
        Observable.create((ObservableOnSubscribe<List<EmojiInfo>>) emitter -> {
            List<EmojiInfo> emojiInfoList = MyRoomDatabase.getInstance(null).getEmojiDao().getEmojiList();//数据库拿数据
            // Clearing here drops aliases from an earlier load, but textList is only appended to
            // until addPatternAll rebuilds it.
            expressionMap.clear();
            for (IExpression emojiInfo : emojiInfoList) {
                textList.add(emojiInfo.getAlias());
                expressionMap.put(emojiInfo.getAlias(), emojiInfo);
            }
            emitter.onNext(emojiInfoList);
            emitter.onComplete();
        }).map(emojiInfos -> {//加载礼物到map
            // Gifts are added after the emojis, and the list passed on still holds only the emoji
            // entries.
            for (IExpression gift : MyRoomDatabase.getInstance(null).getGiftDao().findAll()) {//数据库拿数据
                textList.add(gift.getAlias());
                expressionMap.put(gift.getAlias(), gift);
            }
            return emojiInfos;
        }).compose(RxHelper.flowableIO2Main()).subscribe(new HttpRxObserver<List<EmojiInfo>>() {
            // keySet and values of the same unchanged HashMap iterate in matching order, so the
            // j-th alias pairs with the j-th expression in addPatternAll.
            @Override
            public void onSuccess(List<EmojiInfo> emojiInfos) {
                //在这执行一次，执行匹配；别名与表情按同一顺序传入
                addPatternAll(getEmoticons(), new ArrayList<>(expressionMap.keySet()), new ArrayList<>(expressionMap.values()));
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
            }
        });
    }

    /**
     * 初始化表情到map中，根据正则查找文本中的表情显示成固定样式并转图片ImageSpan
     * @param emoticons
     * @param emoticonAlias
     * @param emoticonUrl
     */
    public static void addPatternAll(Map <Pattern, IExpression> emoticons, List <String> emoticonAlias, List<? extends IExpression> emoticonUrl) {
        // A null map gets a fresh local map, whose entries still reach emoticonMap through putAll.
        // A non-null map is cleared, and that also empties emoticonMap when init passes
        // emoticonMap itself.
        if (emoticons == null) {
            emoticons = new HashMap();
        }else{
            emoticons.clear();
        }
        textList.clear();
        // When the list sizes differ, only a stack trace is printed; the patterns stay cleared and
        // textList stays empty.
        if (emoticonAlias.size() != emoticonUrl.size()) {
            try {
                throw new Exception("**********文本与图片list不相等");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            textList.addAll(emoticonAlias);
            for (int j = 0; j < emoticonAlias.size(); j++) {
                // Null or empty aliases are skipped. Pattern.quote makes an alias such as
                // "[smile]" match literally rather than as a character class.
                if (!TextUtils.isEmpty(emoticonAlias.get(j))) {//直接用EmoticonAlisa做个正则表达式
                    emoticons.put(Pattern.compile(Pattern.quote(emoticonAlias.get(j))), emoticonUrl.get(j));
                }
            }
            // When emoticons is emoticonMap itself the two are equal and nothing is copied;
            // otherwise the entries are added without removing old ones.
            if (!emoticons.equals(emoticonMap)){
                emoticonMap.putAll(emoticons);
            }
        }
    }

    /**
     * 根据文本处理表情，显示ImageSpan样式
     * @param textView 显示文本的TextView
     * @param text 字符串文本
     * @param emojiText 已有的Spannable，为空时根据文本创建
     * @return Spannable
     */
    public static Spannable getSmiledTextByPattern(TextView textView, CharSequence text,Spannable emojiText) {
        // Returns null for null or empty text. A given emojiText is searched and marked in place,
        // and text is then only checked for emptiness.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        if (emojiText == null) {
            emojiText = spannableFactory.newSpannable(text);
        }
        // Every occurrence of every pattern gets its own parser and span, so matches of different
        // aliases that overlap both set spans on the same characters.
        for (Map.Entry<Pattern, IExpression> entry : emoticonMap.entrySet()) {
            Matcher matcher = entry.getKey().matcher(emojiText);
            while (matcher.find()) {
                IExpression expression = entry.getValue();
                URLImageParser urlImageParser = new URLImageParser(textView.getContext(), textView);
                Drawable drawable = urlImageParser.getDrawable(expression.getUrl());
                ImageSpan span = new ImageSpan(drawable, 0);
                emojiText.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }


        return emojiText;
    }

    public static Spannable getSmiledText(Context mContext, TextView emojiTextView, CharSequence text, Spannable emojiText) {
        return getSmiledText(mContext, emojiTextView, text, emojiText, null);
    }

    /**
     * Returns null without a context or with empty text.
     */
    public static Spannable getSmiledText(Context mContext, TextView emojiTextView, CharSequence text, Spannable emojiText, URLImageParser.OnLoadImageListener onLoadImageListener) {
        if (mContext == null) {
            return null;
        }
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        if (emojiText == null) {
            emojiText = spannableFactory.newSpannable(text);
        }

        // The match is lazy: in "hi [a][b]" it finds "[a]" and "[b]" separately, brackets
        // included, so map keys must carry the brackets to match.
        Matcher emojiNameMatcher = Pattern.compile("\\[.*?\\]").matcher(emojiText);// 正则表达式[]

        Drawable drawable;
        while (emojiNameMatcher.find()) {
            String name = emojiNameMatcher.group();
           if (expressionMap.containsKey(name)) {
                URLImageParser urlImageParser = new URLImageParser(mContext, emojiTextView, 1.2f);
                urlImageParser.setOnLoadImageListener(onLoadImageListener);
                drawable = urlImageParser.getDrawable(expressionMap.get(name).getUrl());
            }else {
               drawable = null;
           }
            // A name missing from expressionMap, or a parser that returns null, leaves that
            // bracketed text as plain characters.
            if (drawable != null) {
                ImageSpan span = new ImageSpan(drawable , 0);
                emojiText.setSpan(span, emojiNameMatcher.start(), emojiNameMatcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return emojiText;
    }

    /**
     * 插入表情
     * @param editText 输入框
     * @param emojiInfo 表情对象
     */
    public static void insertEmoji(EditText editText,EmojiInfo emojiInfo){
        // Uses the emoji's own URL and alias; the work ends in insert, either at once or after
        // Glide delivers the image.
        setImageTextView(editText,emojiInfo.getUrl(), emojiInfo.getAlias());
    }

    public static void setImageTextView(EditText textView, String url, String emojiString) {
        // With no alias or no EditText nothing is inserted; with no URL the alias is inserted as
        // plain text with no image.
        if (TextUtils.isEmpty(emojiString)){
            return;
        }
        if (textView == null){
            return;
        }
        if (TextUtils.isEmpty(url)) {
            insert(null,textView,emojiString);
            return;
        }
        // Images are requested at 20 dp, converted to pixels for this view's display.
        int gifSize = DensityUtil.dip2px(textView.getContext(), 20);
        CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                insert(resource,textView,emojiString);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // On failure the alias is still inserted, with the error image, or as plain text
                // if Glide passes null.
                insert(errorDrawable,textView,emojiString);
            }

        };

        // The result arrives later in the target, so insert uses the cursor position current at
        // that moment.
        GlideApi.with(textView)
                .load(TextUtils.isEmpty(url) ? ImageConfig.getDefaultConfig().getPlaceholderDrawable() : url)
                .placeholder(ImageConfig.getDefaultConfig().getPlaceholderDrawable())
                .error(GlideApi.with(textView).load(ImageConfig.getDefaultConfig().getErrorDrawable()))
                .override(gifSize)
                .into(target);
    }

    /**
     * Height is 1.2 times the text size and width keeps the drawable's aspect ratio: a 64x32 image
     * with 40 px text gives height 48 and width 96.
     */
    public static void insert(Drawable drawable, EditText editText, String emoji){
        ImageSpan imageSpan = null;
        if (drawable != null) {
            float scale = drawable.getIntrinsicWidth() * 1.0f / drawable.getIntrinsicHeight();
            int size = (int) (scale * (editText.getTextSize() * 1.2f));
            drawable.setBounds(0, 0, size, (int) (editText.getTextSize() * 1.2f));
            imageSpan = new ImageSpan(drawable);
        }

        //将获取的描述替换成图片
        //在光标出插入一个文本特殊文本
        SpannableString spanString = new SpannableString(emoji);
        // Read before inserting, because the cursor index and the earlier length both feed the
        // cleanup in the catch block.
        int selectionIndex = editText.getSelectionStart();
        int lengthBefore = editText.getText().length();
        try {
            //插入文本
            StringBuilder stringBuilder = new StringBuilder(editText.getText().toString());
            stringBuilder.insert(selectionIndex, emoji);

            //设置图片span
            if (imageSpan!= null){
                // The span covers the whole alias, so the stored text is still the alias while the
                // image is drawn in its place.
                spanString.setSpan(imageSpan, 0, emoji.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            //添加一个以图片效果的span
            editText.getText().insert(selectionIndex, spanString);
            // Example: with the cursor at 3 and a 7-character alias, the cursor moves to 10.
            editText.setSelection(selectionIndex + emoji.length());//定义选择后光标位置
        } catch (IndexOutOfBoundsException e) {
            //移除span
            editText.getText().removeSpan(imageSpan);
            // On failure, only the text that was inserted at the cursor is deleted.
            if (selectionIndex >= 0) {
                // An index outside the text, such as -1 when the field has no selection, ends up
                // in this block. The amount removed is the growth since lengthBefore, which is 0
                // when nothing was added; the guard skips -1, which delete would reject.
                editText.getText().delete(selectionIndex, selectionIndex + editText.getText().length() - lengthBefore);
            }
            e.printStackTrace();
        }
    }

    private static int getMaxLength(EditText editText) {
        for (InputFilter filter : editText.getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return -1;
    }
}
