/*
 * Coordinates the chat input bar's row of menu icons with a horizontal pager of panel fragments
 * and with the soft keyboard. Each ChatMenu in the icon adapter becomes one page, described by a
 * FragmentStateInfo keyed by the menu's type. Clicking an icon looks up the page by that type,
 * sizes the pager to the keyboard height and switches to it. Panel fragments report back through
 * the activity's fragment result channel, and bind routes those results to the input view or its
 * click listener. The expected order is construction, which loads the default menus, then bind to
 * create the page adapter, then create to build the pages; before bind, creating, showing and
 * updating panels all return without doing anything.
 */
package com.belnetec.week8.logic.im.chatinput.menu;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.db.entity.emoji.EmojiInfo;
import com.belnetec.db.entity.im.Gift;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.belnetec.devpkg.widget.ViewUtils;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter.FragmentStateInfo;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.im.chatinput.ChatInput2View;
import com.belnetec.week8.logic.im.chatinput.EmojiUtils;
import com.belnetec.week8.logic.im.chatinput.OnChatUIClickListener;
import com.belnetec.week8.logic.im.chatinput.menu.listener.CustomMenuEventListener;
import com.belnetec.week8.logic.im.chatinput.panel.BaseChatBarFragment;
import com.belnetec.week8.logic.im.chatinput.panel.adapter.ChatMenuAdapter;
import com.belnetec.week8.logic.im.chatinput.panel.emoji.EmojiContainerFragment;
import com.belnetec.week8.logic.im.chatinput.panel.picture.PictureSelectorFragment;
import com.belnetec.week8.logic.im.chatinput.panel.shortcut.ShortcutPhraseFragment;
import com.belnetec.week8.logic.im.chatinput.panel.voice.RecordVoiceViewFragment;
import com.belnetec.week8.logic.im.chatinput.panel.wechat.SendWechatFragment;
import com.belnetec.week8.logic.im.chatinput.widget.EmoticonsEditText;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 菜单栏管理
 */
public class MenuManager {
    private static final String MENU_MANAGER = "menuManager";

    private static final String TAG = "MenuManager";

    /**
     * Pixel height the visible container must exceed before isMenuShow reports a panel as open.
     */
    private static final int MIN_HEIGHT = 100;

    private final ChatInput2View mChatInputView;

    private final RecyclerView mMenuItemContainer;

    /**
     * Pager holding one panel fragment per menu; init disables swiping, so pages change only from
     * code.
     */
    private final ViewPager2 mMenuContainer;
    private ChatMenuAdapter chatMenuAdapter;
    private CustomMenuEventListener mCustomMenuEventListener;
    /**
     * Created in bind and null until then; every method that touches pages checks for that first.
     */
    private BaseFragmentStateAdapter<BaseChatBarFragment<?,?>> mMenuFragmentStateAdapter;
    private int mMenuSpanCount = 5;
    /**
     * Chooses between animating the container height and setting it at once, and also picks the
     * soft input mode; the container visibility that init derives from it is not redone when
     * setUseAnima changes it later.
     */
    private boolean useAnima = false;
    /**
     * Scratch rectangle reused by getLocalVisibleRect so the visibility checks don't allocate.
     */
    private Rect mMenuRect = new Rect();

    /**
     * Takes the icon row and pager from the input view, wires the listeners and loads the default
     * menus; panels cannot appear until bind and then create are called.
     */
    public MenuManager(ChatInput2View chatInputView) {
        this.mChatInputView = chatInputView;
        mMenuItemContainer = mChatInputView.getMenuItemContainer();
        mMenuContainer = mChatInputView.getMenuContainer();
        init();
        initDefaultMenu();
    }


    private void init() {
        EmoticonsEditText emoticonsEditText = mChatInputView.getChatInput();
        // When the finger lifts in the text field, any open panel is closed and the window goes
        // back to resize mode so the keyboard can push the layout up; returning false lets the
        // field still handle the touch and take focus.
        emoticonsEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if(useAnima){
                        if (!isMenuShow()) {
                            setSoftInputModeType(false);
                        } else {
                            // Closing is posted 150 ms later instead of done at once, so the text
                            // field's own touch handling, which runs after this listener returns
                            // false, happens first.
                            mChatInputView.postDelayed(() -> {
                                hideCustomMenu();
                                setSoftInputModeType(false);
                            }, 150);
                        }
                    }else{
                        if (!isMenuShow()) {
                            setSoftInputModeType(false);
                        } else {
                            mChatInputView.postDelayed(() -> {
                                hideCustomMenu();
                                setSoftInputModeType(false);
                            }, 150);
                        }
                    }
                }
                return false;
            }
        });
        chatMenuAdapter = new ChatMenuAdapter();
        chatMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ChatMenu>() {


            @Override
            public void onClick(@NonNull BaseQuickAdapter<ChatMenu, ?> adapter, @NonNull View view, int position) {
                // The type stays -1 when no item exists at the position, and that value is then
                // used to look up a page.
                ChatMenu item = chatMenuAdapter.getItemFormPosition(position);
                int menuType = -1;
                if (item != null) {
                    menuType = item.getType();
                }
                boolean customIntercept = false;
                if (mCustomMenuEventListener != null) {
                    // A custom listener that returns true consumes the click: no focus change,
                    // keyboard hiding or panel switch follows.
                    customIntercept = mCustomMenuEventListener.onMenuItemClick(position, adapter.getItem(position));
                }
                if (!customIntercept) {
                    // Menus built with focus(true), such as the default shortcut phrase and emoji
                    // menus, get the text field focused so text inserted from the panel lands in
                    // it.
                    boolean needFocus = item != null && item.isFocus();
                    if(needFocus && !emoticonsEditText.hasFocus()){
                        emoticonsEditText.requestFocus();
                    }
                    // ADJUST_NOTHING is set before the keyboard hides, so the window does not
                    // resize while the panel takes the keyboard's place.
                    setSoftInputModeType(true);
                    SoftKeyboardHelper.hideSoftInput(mChatInputView,null,!needFocus,null);
                    if (mCustomMenuEventListener != null) {
                        // onShowMenu receives the previous selection, because setCurrentPosition
                        // below has not replaced it yet.
                        mCustomMenuEventListener.onShowMenu(chatMenuAdapter.getCurrentPosition(), position, item);
                    }
                    showMenuFeatureByTag(menuType);
                    chatMenuAdapter.setCurrentPosition(position);
                }
            }
        });
        if(useAnima){
            mMenuContainer.setVisibility(View.VISIBLE);
        }else{
            mMenuContainer.setVisibility(View.GONE);
        }
        mMenuContainer.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            // The first onPageSelected is ignored so the initial page does not mark an icon as
            // selected; later selections sync the highlighted icon with the page's menu type.
            boolean isCreate = true;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (mMenuFragmentStateAdapter == null) {
                    return;
                }
                // Maps the page back to its icon through the menu type stored in the page info.
                BaseFragmentStateAdapter.FragmentStateInfo holderInfo = mMenuFragmentStateAdapter.getFragmentStateInfo(position);
                if (holderInfo != null && holderInfo.getType() != null) {
                    int itemPosition = chatMenuAdapter.getPositionByType(holderInfo.getType());
                    if(!isCreate){
                        chatMenuAdapter.setCurrentPosition(itemPosition);
                    }else{
                        isCreate = false;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        mMenuContainer.setOrientation(RecyclerView.HORIZONTAL);
        mMenuContainer.setUserInputEnabled(false);
    }

    public void setUseAnima(boolean useAnima) {
        this.useAnima = useAnima;
    }

    /**
     * Keeps the keyboard hidden on window focus in every branch. With animation the window never
     * resizes; otherwise it resizes only when needHideInputSoft is false, which is the case when
     * the keyboard, not a panel, is meant to take the space.
     */
    public void setSoftInputModeType(boolean needHideInputSoft){
        Activity activity = ContextUtil.getActivity(mChatInputView.getContext());
        if(activity != null){
            if(useAnima){
                activity.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                );
            }else{
                if (needHideInputSoft) {
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                            | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                } else {
                    activity.getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
            }
        }
    }



    /**
     * Uses the activity's own fragment manager and lifecycle for both result delivery and the page
     * adapter.
     */
    public MenuManager bind(FragmentActivity activity) {
        return bind(activity.getSupportFragmentManager(), activity, activity.getLifecycle());
    }

    /**
     * Pages go in the child fragment manager; the result listener is tied to the fragment's view
     * lifecycle owner, which requires the fragment's view to exist when this is called.
     */
    public MenuManager bind(Fragment fragment) {
        return bind(fragment.getChildFragmentManager(),fragment.getViewLifecycleOwner(),fragment.getLifecycle());
    }

    /**
     * Page fragments live in the given fragmentManager, but results are always listened for on the
     * hosting activity's manager, so a panel's result reaches this code only when it is sent there
     * under the key below.
     */
    public MenuManager bind(FragmentManager fragmentManager, LifecycleOwner lifecycleOwner, Lifecycle lifecycle) {
        Activity activity = ContextUtil.getActivity(mChatInputView.getContext());
        // If the context does not unwrap to a FragmentActivity, no results are handled, but the
        // page adapter is still created.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().setFragmentResultListener("son_to_father_requestKey", lifecycleOwner, new FragmentResultListener() {
                @Override
                public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                    // Without a click listener every result is dropped, including the ones handled
                    // only by the input view, such as text insertion and deletion.
                    OnChatUIClickListener onChatUIClickListener = mChatInputView.getOnChatUIClickListener();
                    if (onChatUIClickListener == null) {
                        return;
                    }
                    // Results carry a type code from CommunicationManager and an optional payload
                    // under the data key; the cases that check the payload's class ignore a
                    // payload of the wrong class.
                    int type = bundle.getInt("Communication_type");
                    Serializable serializable = bundle.getSerializable("Communication_data");
                    switch (type) {
                        case CommunicationManager.SEND_MESSAGE_TYPE:
                            mChatInputView.sendText("");
                            break;
                        case CommunicationManager.CLICK_SHORT_CUT_PHRASE:
                            if (serializable instanceof ShortcutPhrase) {
                                ShortcutPhrase shortcutPhrase = (ShortcutPhrase) serializable;
                                mChatInputView.setInputText(shortcutPhrase.getPhraseContent());
                            }
                            break;
                        case CommunicationManager.SEND_PICTURES_TYPE:
                            boolean burnAfterReading = bundle.getBoolean("BurnAfterReading", false);
                            // Pictures come as a parcelable list under the same data key, with a
                            // burn-after-reading flag that defaults to false.
                            onChatUIClickListener.onSendPictures(bundle.getParcelableArrayList("Communication_data"), burnAfterReading);
                            break;
                        case CommunicationManager.SEND_WECHAT_CARD_TYPE:
                            if (serializable instanceof WechatInfo) {
                                WechatInfo wechatInfo = (WechatInfo) serializable;
                                onChatUIClickListener.onSendWechatCard(wechatInfo);
                            }
                            break;
                        case CommunicationManager.SEND_RED_ENVELOPE_TYPE:
                            onChatUIClickListener.onClickSendRedEnvelopeMenu();
                            break;
                        case CommunicationManager.SEND_LOCATION_TYPE:
                            bundle.getParcelable("Communication_data");
                            break;
                        case CommunicationManager.SEND_VOICE_TYPE:
                            // The duration is read as an int next to the recorded file; without a
                            // File payload nothing is sent.
                            int duration = bundle.getInt("duration");
                            if (serializable instanceof File) {
                                File audio = (File) serializable;
                                onChatUIClickListener.onSendRecordVoice(audio, duration);
                            }
                            break;
                        case CommunicationManager.SEND_EMOTICONS_TYPE:
                            if (serializable instanceof EmojiInfo) {
                                EmojiInfo emojiInfo = (EmojiInfo) serializable;
                                onChatUIClickListener.onSendEmoticons(emojiInfo.getName());
                            }
                            break;
                        // Clicking an emoji inserts it into the text at the input, while
                        // SEND_EMOTICONS sends it by name as its own message.
                        case CommunicationManager.CLICK_ON_EMOTICONS_TYPE:
                            if (serializable instanceof EmojiInfo) {
                                EmojiInfo emojiInfo = (EmojiInfo) serializable;
                                EmojiUtils.insertEmoji(mChatInputView.getChatInput(),emojiInfo);
                            }
                            break;
                        case CommunicationManager.DELETE_EMOTICONS_TYPE:
                            if (serializable instanceof EmojiInfo) {
                                EmojiInfo emojiInfo = (EmojiInfo) serializable;
                            }
                            EmoticonsEditText et_sendmessage = mChatInputView.getChatInput();
                            if (et_sendmessage != null) {
                                // delete
                                KeyEvent downEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                                KeyEvent upEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                                et_sendmessage.onKeyDown(KeyEvent.KEYCODE_DEL, downEvent);
                                et_sendmessage.onKeyUp(KeyEvent.KEYCODE_DEL, upEvent);
                            }
                            break;
                        case CommunicationManager.GIVING_GIFT_TYPE:
                            if (serializable instanceof Gift) {
                                Gift gift = (Gift) serializable;
                                onChatUIClickListener.givingGift(gift);
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        // The base adapter builds each page fragment from its FragmentStateInfo's class and
        // bundle; this override only narrows the return type.
        mMenuFragmentStateAdapter = new BaseFragmentStateAdapter<BaseChatBarFragment<?, ?>>(fragmentManager, lifecycle, null) {

            @SuppressWarnings("unchecked")
            @Override
            protected BaseChatBarFragment<?, ?> createFragment(int pos, FragmentStateInfo fragmentStateInfo) {
                return (BaseChatBarFragment<?, ?>) super.createFragment(pos, fragmentStateInfo);
            }
        };
        if (mMenuContainer != null) {
            mMenuContainer.setAdapter(mMenuFragmentStateAdapter);
        }
        return this;
    }

    /**
     * Rebuilds every page from the current icon list, one per menu in the same order, each tagged
     * with its type as a string for updateMenuInfo. Call it after bind, and again after addMenu or
     * setMenus, because those two change only the icons.
     */
    public void create() {
        //更新menu
        if (mMenuFragmentStateAdapter == null) {
            return;
        }
        List<BaseFragmentStateAdapter.FragmentStateInfo> fragmentStateInfos = new ArrayList<>();
        for (ChatMenu chatMenu : chatMenuAdapter.getData()) {
            fragmentStateInfos.add(new BaseFragmentStateAdapter.FragmentStateInfo(
                chatMenu.getClazz(), chatMenu.getType(), chatMenu.getBundle())
                    .tag(String.valueOf(chatMenu.getType())));
        }
        mMenuFragmentStateAdapter.update(fragmentStateInfos);
    }

    /**
     * The icon and the page are looked up separately by type; only the first page whose type
     * equals menuType is removed.
     */
    public void removeItem(int menuType) {
        if (chatMenuAdapter != null) {
            int position = chatMenuAdapter.getPositionByType(menuType);
            if(position >= 0){
                chatMenuAdapter.removeAt(position);
                // The grid span count equals the item count (at least 1), so the icons fill a single
                // row evenly.
                mMenuItemContainer.setLayoutManager(new GridLayoutManager(mMenuItemContainer.getContext(), Math.max(1, chatMenuAdapter.getItemCount())));
            }
        }
        if (mMenuFragmentStateAdapter != null) {
            for (int i = 0; i < mMenuFragmentStateAdapter.getItemCount(); i++) {
                FragmentStateInfo fragmentStateInfo = mMenuFragmentStateAdapter.getFragmentStateInfo(i);
                if(fragmentStateInfo != null && Objects.equals(fragmentStateInfo.getType(), menuType)){
                    mMenuFragmentStateAdapter.removeAt(i);
                    break;
                }
            }
        }
    }


    /**
     * 更新所有菜单
     */
    public void updateAllMenuInfo(Bundle bundle) {
        if(mMenuFragmentStateAdapter == null){
            return;
        }
        for (int position = 0; position < mMenuFragmentStateAdapter.getItemCount(); position++) {
            BaseChatBarFragment<?, ?> fragment = mMenuFragmentStateAdapter.getFragment(position);
            if(fragment != null) {
                fragment.updateInfo(bundle);
            }
        }
    }

    /**
     * 更新指定菜单
     */
    public void updateMenuInfo(int menuType, Bundle bundle) {
        if(mMenuFragmentStateAdapter == null){
            return;
        }
        BaseChatBarFragment<?,?> baseChatBarFragment = null;
        for (int position = 0; position < mMenuFragmentStateAdapter.getItemCount(); position++) {
            FragmentStateInfo fragmentStateInfo = mMenuFragmentStateAdapter.getFragmentStateInfo(position);
            if (fragmentStateInfo != null && TextUtils.equals(String.valueOf(menuType),fragmentStateInfo.getTag())) {
                fragmentStateInfo.setBundle(bundle);
                baseChatBarFragment = mMenuFragmentStateAdapter.getFragment(position);
                break;
            }
        }
        if(baseChatBarFragment != null) {
            baseChatBarFragment.updateInfo(bundle);
        }
    }



    /**
     * Installs five built-in menus in display order; only the shortcut phrase and emoji menus are
     * built with focus(true).
     */
    private void initDefaultMenu() {
        List<ChatMenu> defaultMenu = new ArrayList<>();
        defaultMenu.add(new ChatMenu.Builder().customize(false)
                        .type(ChatMenu.CHAT_MENU_VOICE)
                        .focus(false)
                        .clazz(RecordVoiceViewFragment.class, null)
                        .normalIcon(R.drawable.chat_menu_voice_nomal)
                        .selectIcon(R.drawable.chat_menu_voice_selected)
                        .build()
        );
        defaultMenu.add(new ChatMenu.Builder().customize(false)
                        .type(ChatMenu.CHAT_MENU_IMAGE)
                        .focus(false)
                        .clazz(PictureSelectorFragment.class, null)
                        .normalIcon(R.drawable.chat_menu_gallery_normal)
                        .selectIcon(R.drawable.chat_menu_gallery_selected)
                        .build()
        );
        defaultMenu.add(new ChatMenu.Builder().customize(false)
                .type(ChatMenu.CHAT_MENU_SHORTCUT_PHRASE)
                .clazz(ShortcutPhraseFragment.class, null)
                .focus(true)
                .normalIcon(R.drawable.chat_menu_send)
                .selectIcon(R.drawable.chat_menu_send_selected)
                .build());

        defaultMenu.add(new ChatMenu.Builder().customize(false).type(ChatMenu.CHAT_MENU_WECHAT)
                .focus(false)
                .normalIcon(R.drawable.chat_menu_wx_nomarl)
                .selectIcon(R.drawable.chat_menu_wx_selected)
                .clazz(SendWechatFragment.class, null)
                .build());
        defaultMenu.add(new ChatMenu.Builder().customize(false).type(ChatMenu.CHAT_MENU_EMOJI)
                .focus(true)
                .normalIcon(R.drawable.chat_menu_expression_normal)
                .selectIcon(R.drawable.chat_menu_expression_selected)
                .clazz(EmojiContainerFragment.class, null)
                .build());

        // setMenus also sets the grid span to the item count, here 5, so all icons sit in one row.
        setMenus(defaultMenu.toArray(new ChatMenu[0]));
    }

    /**
     * Linear search over the icon list that returns the first menu of the type, or null.
     */
    public ChatMenu getChatMenu(int type){
        for (ChatMenu chatMenu : chatMenuAdapter.getData()) {
            if(chatMenu.getType() == type){
                return chatMenu;
            }
        }
        return null;
    }

    /**
     * Finds the first page whose type equals menuType, sizes the container, then jumps to that
     * page without smooth scrolling. The container keeps its current height only when it is shown
     * and taller than 100 pixels; otherwise the stored keyboard height is used, so a hidden
     * container opens at keyboard size.
     */
    private void showMenuFeatureByTag(int menuType) {
        if (mMenuContainer == null || mMenuFragmentStateAdapter == null) {
            return;
        }
        ArrayList<FragmentStateInfo> fragmentStateInfos = mMenuFragmentStateAdapter.getMutableItems();
        int menuPos = -1;
        for (int position = 0; position < fragmentStateInfos.size(); position++) {
            FragmentStateInfo fragmentStateInfo = fragmentStateInfos.get(position);
            if (Objects.equals(fragmentStateInfo.getType(), menuType)) {
                menuPos = position;
                break;
            }
        }
        if(menuPos >= 0){
            mMenuContainer.getLocalVisibleRect(mMenuRect);
            int height   = mMenuContainer.getHeight();
            if (!mMenuContainer.isShown()) {
                height = SoftKeyboardHelper.getInstance().getKeyBoardHeight(chatMenuAdapter.getContext());
            }else {
                if (height <= 100) {
                    height = SoftKeyboardHelper.getInstance().getKeyBoardHeight(chatMenuAdapter.getContext());
                }
            }
            setHeight(height);
            mMenuFragmentStateAdapter.setCurrentItem(menuPos,false);
        }
    }

    /**
     * Returns to the plain typing state: resize mode, no panel selected, keyboard hidden.
     */
    public void reset(Window window) {
        setSoftInputModeType(false);
        hideCustomMenu();
        SoftKeyboardHelper.hideSoftInput(mChatInputView.getChatInput(),window,false,null);
    }

    /**
     * 隐藏自定义菜单
     */
    public void hideCustomMenu() {
        if (mCustomMenuEventListener != null) {
            int currentPosition = chatMenuAdapter.getCurrentPosition();
            mCustomMenuEventListener.onHideMenu(currentPosition, chatMenuAdapter.getItem(currentPosition));
        }
        chatMenuAdapter.setCurrentPosition(-1);
        setHeight(0);
    }

    /**
     * Negative heights are clamped to 0; the unclamped value is kept for the comparison in the
     * non-animated branch.
     */
    public void setHeight(int height) {
        int requestedHeight = height;
        height = Math.max(0, height);
        // The keyboard height scales the animation time, so a change as large as the keyboard
        // lasts 150 ms. For example, with a 900 px keyboard, going from 0 to 900 takes 150 ms and
        // from 900 to 450 takes 75 ms.
        final int target = SoftKeyboardHelper.getInstance().getKeyBoardHeight(chatMenuAdapter.getContext());
        ViewGroup.LayoutParams layoutParams = mMenuContainer.getLayoutParams();
        LogUtil.e("height=" + height + "," + layoutParams.height);
        if(useAnima){
            mMenuContainer.clearAnimation();
            ValueAnimator valueAnimator = ValueAnimator.ofInt(layoutParams.height, height);
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            // 动画更新监听
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    layoutParams.height = value;
                    mMenuContainer.setLayoutParams(layoutParams);
                    // Visibility follows each animated value, so the container becomes GONE
                    // exactly when the height reaches 0.
                    ViewUtils.setVisibility(mMenuContainer,value > 0 ? View.VISIBLE : View.GONE);
                }
            });
            valueAnimator.end();
            valueAnimator.setDuration(
                    (long) Math.abs(
                            (layoutParams.height - height) * 150f / target
                    )
            );
            valueAnimator.start();
        }else{
            // The current height is compared with the request before clamping; when they already
            // match, the layout is not touched.
            if (layoutParams.height != requestedHeight) {
                layoutParams.height = height;
                mMenuContainer.setLayoutParams(layoutParams);
                ViewUtils.setVisibility(mMenuContainer,height > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Appends icons and resets the grid to a single row holding all items; no pages are added
     * until create runs again. A null argument changes nothing.
     */
    public MenuManager addMenu(ChatMenu... chatMenus) {
        if (chatMenus != null) {
            List<ChatMenu> chatMenuList = Arrays.asList(chatMenus);
            chatMenuAdapter.addAll(chatMenuList);
            if (mMenuItemContainer != null) {
                int itemCount = chatMenuAdapter.getItemCount();
                mMenuItemContainer.setLayoutManager(new GridLayoutManager(mMenuItemContainer.getContext(), itemCount));
                mMenuItemContainer.setAdapter(chatMenuAdapter);
            }
        }
        return this;
    }

    /**
     * Replaces all icons, and null clears them. The array is copied into an ArrayList because
     * Arrays.asList is fixed-size. The span is kept at 1 or more because GridLayoutManager rejects
     * a span below 1.
     */
    public MenuManager setMenus(ChatMenu... chatMenus) {
        if (chatMenus != null) {
            List<ChatMenu> chatMenuList = new ArrayList<>(Arrays.asList(chatMenus));
            chatMenuAdapter.setList(chatMenuList);
        } else {
            chatMenuAdapter.setList(null);
        }
        if (mMenuItemContainer != null) {
            int itemCount = Math.max(1, chatMenuAdapter.getItemCount());
            mMenuItemContainer.setLayoutManager(new GridLayoutManager(mMenuItemContainer.getContext(), itemCount));
            mMenuItemContainer.setAdapter(chatMenuAdapter);
        }
        return this;
    }

    /**
     * With animation, the height is taken from the visible on-screen rectangle instead of the
     * layout height, and counts as 0 when no part is visible. In both modes the panel counts as
     * open only above MIN_HEIGHT, so 101 px is open and 100 is not.
     */
    public boolean isMenuShow() {
        if (mMenuContainer != null && mMenuContainer.isShown()) {
            int height   = mMenuContainer.getHeight();
            if (useAnima) {
                if (mMenuContainer.getLocalVisibleRect(mMenuRect)) {
                    height = mMenuRect.height();
                } else {
                    height = 0;
                }
            }
            return height > MIN_HEIGHT;
        }
        return false;
    }

    /**
     * Optional; while it is null, menu clicks are never intercepted and showing or hiding is not
     * reported.
     */
    public void setCustomMenuEventListener(CustomMenuEventListener mCustomMenuEventListener) {
        this.mCustomMenuEventListener = mCustomMenuEventListener;
    }
}
