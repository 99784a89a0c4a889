/*
 * Shows one page-loaded, swipeable list of IM conversations whose filtering is chosen by a list
 * type passed in the fragment arguments. Pages come from the refresh helper calling onRefresh or
 * onLoadMore, which ask MessageViewModel for data; the result returns through conversationLiveData
 * and is handed to the helper's loadPage. Live changes from the IM conversation listener are
 * merged into the adapter's own data list in onConversationChanged. Newly seen conversations are
 * then enriched through group or user info requests, and notifyConversation updates, removes or
 * appends rows from those results. Swiping a row offers pin or unpin and delete, and delete asks
 * for confirmation first.
 */
package com.belnetec.week8.logic.im.message;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.im.IMConversation;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.MyTextUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imlib.IMManager;
import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.JumpData;
import com.belnetec.imlib.listener.IMConversationListener;
import com.belnetec.imui.conversation.adapter.ConversationAdapter;
import com.belnetec.recyclerhelper.entity.ServerListDataResult;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.recyclerhelper.refreshload.listener.OnPreloadListener;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.databinding.FragmentConversationListBinding;
import com.belnetec.week8.logic.im.viewmodel.MessageViewModel;
import com.belnetec.week8.logic.user.browse.BrowseHistoryListActivity;
import com.belnetec.week8.utils.ActivityRouter;
import com.belnetec.week8.utils.JumpUtil;
import com.belnetec.week8.widget.HomeTabMoreView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Expects arguments made by createBundle; without them the list type stays 0 and the conversation
 * type falls to 1.
 */
public class ConversationListChildFragment extends BaseWeek8Fragment<FragmentConversationListBinding, MessageViewModel> {

    /**
     * Bundle key under which createBundle stores the list type and initDataBeforeView reads it
     * back.
     */
    private static final String CONVERSATION_LIST_TYPE = "conversation_list_type";

    /**
     * Sent to the view model on every page request and compared against the MessageViewModel list
     * constants to decide which live conversations are added, kept or dropped.
     */
    private int mConversationListType = 0;

    /**
     * 会话类型
     */
    private int mConversationType = 0;

    /**
     * Pixel widths of the swipe buttons. They stay 0 until measureButtonWidth runs, and a zero
     * topWidth is what triggers that first measurement.
     */
    private int topWidth;
    private int cancelTopWidth;
    private int deleteWidth;
    /**
     * Button labels, filled in by measureButtonWidth at the same time as the widths.
     */
    private String top;
    private String cancelTop;
    private String delete;

    /**
     * Created in createDefaultAdapter; its getData() list is the working list that live updates
     * edit in place and then hand back through setList.
     */
    private ConversationAdapter<CustomConversation> conversationAdapter;

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        // Builds the empty-state view in code and assigns mEmptyView before
        // super.initDataBeforeView runs, so the field is already set during the base class call.
        TextView emptyView = new TextView(getContext());
        emptyView.setTextColor(ResourceWrap.getColor(getContext(), R.color.text_normal_color));
        emptyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.getDimension(getContext(), R.dimen.sp_14));
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setText("暂时没有收到消息。");
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // A 163 dp top margin places the empty-state message well below the top of the list area.
        layoutParams.topMargin = DensityUtil.dip2px(getContext(), 163);
        emptyView.setLayoutParams(layoutParams);
        mEmptyView = emptyView;
        super.initDataBeforeView(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mConversationListType = bundle.getInt(CONVERSATION_LIST_TYPE, 0);
        }
        // A list type above 10 switches to group mode (conversation type 2), where
        // onConversationChanged skips non-group conversations. For example, 11 gives 2, while 10
        // or the default 0 gives 1.
        if (mConversationListType > 10) {
            mConversationType = 2;
        } else {
            mConversationType = 1;
        }
    }

    /**
     * Counterpart of initDataBeforeView. For example, createBundle(11) yields a fragment in group
     * mode.
     */
    public static Bundle createBundle(int conversationListType) {
        Bundle bundle = new Bundle();
        bundle.putInt(CONVERSATION_LIST_TYPE, conversationListType);
        return bundle;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_conversation_list);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    protected RefreshHeader getRefreshHeader() {
        return super.getRefreshHeader();
    }

    @Override
    protected RefreshFooter getRefreshFooter() {
        // Uses a ClassicsFooter for load-more, while the header keeps the base class default.
        return new ClassicsFooter(getContext());
    }

    @Override
    public void initMvvmView(View rootView) {
        super.initMvvmView(rootView);


    }

    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.conversationRecycler;
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        // Row changes do not resize the RecyclerView itself, so adapter updates need not trigger a
        // relayout of the whole view.
        recyclerView.setHasFixedSize(true);
    }

    @Override
    protected void initRefreshLoadHelper(SmartRefreshLayout smartRefreshLayout) {
        // Set before the super call so the page size of 50 is in place when the base class sets up
        // mRefreshLoadHelper.
        pageSize = 50;
        super.initRefreshLoadHelper(smartRefreshLayout);
        mRefreshLoadHelper.setCheckAdapter(false);
        // Copies each page into a new list and drops null entries, while a null page stays null.
        // For example, [a, null, b] becomes [a, b], and non-null items pass through as the same
        // objects.
        mRefreshLoadHelper.setDataConverter(new RefreshLoadHelper.DataConverter<CustomConversation, CustomConversation>() {
            @Override
            public List<CustomConversation> convertListData(List<CustomConversation> oldList, int pageSize) {
                if (oldList == null) {
                    return null;
                }
                List<CustomConversation> customConversations = new ArrayList<>();
                for (CustomConversation oldData : oldList) {
                    CustomConversation newData = convertData(oldData, pageSize);
                    if (newData != null) {
                        customConversations.add(newData);
                    }
                }
                return customConversations;
            }

            @Override
            public CustomConversation convertData(CustomConversation oldData, int pageSize) {
                if (oldData == null) {
                    return null;
                }
                return oldData;
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // isAutoRefresh returns false, so this explicit refresh is what loads the first page. The
        // null check skips it when no helper was created.
        if (mRefreshLoadHelper != null) {
            mRefreshLoadHelper.refresh(false, 0);
        }
    }

    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        conversationAdapter = new ConversationAdapter<>();
        // With a preload count of 5, the adapter fires onLoadMore as rows near the end come into
        // view. The isEnAbleLoadMore check then stops requests once the helper has turned
        // load-more off.
        conversationAdapter.setPreLoadCount(5);

        conversationAdapter.setOnPreloadListener(new OnPreloadListener() {
            @Override
            public void onLoadMore() {
                if (mRefreshLoadHelper.isEnAbleLoadMore()) {
                    mRefreshLoadHelper.loadMore(false);
                }
            }
        });

        // Tags the adapter as the content adapter for the refresh helper, and attaches the swipe
        // menu creator and click listener defined further down.
        conversationAdapter.setAdapterTag(RefreshLoadHelper.CONTENT_ADAPTER_TAG);
        // The adapter builds the swipe menus into its rows itself (ISwipe)
        conversationAdapter.setSwipeMenuCreator(mSwipeMenuCreator);
        conversationAdapter.setOnItemMenuClickListener(mItemMenuClickListener);

        conversationAdapter.setOnConversationClickListener(new ConversationAdapter.OnConversationClickListener<CustomConversation>() {
            @Override
            public void onStartChat(String id, CustomConversation data, View v, int position) {
                int conversationType = data.getConversationType();

                if (conversationType == 7) {
                    if (data.getUnreadCount() > 0) {
                        mViewModel.reportViewTopMessage(data.getConversationID());
                    }
                    Bundle bundle = null;
                    Map<String, Object> extraData = data.getExa();
                    if (extraData != null && extraData.containsKey("downloadUrl")) {
                        bundle = new Bundle();
                        bundle.putString("download_url", String.valueOf(extraData.get("downloadUrl")));
                    }
                    LaunchManager.startActivity(getContext(), TopMessageActivity.class, bundle);
                } else if (conversationType == 6) {
                    LaunchManager.startActivity(getContext(), BrowseHistoryListActivity.class);
                    if (data.getUnreadCount() > 0) {
                        data.getCusConversation().setUnreadMessageCount(0);
                        conversationAdapter.notifyItemChanged(position);
                    }
                } else {
                    String targetId = data.getTargetId();
                    ActivityRouter.startChat(getContext(), data.getConversationType(), targetId, data.getShowName(), "", -1, null);
                }
            }

            @Override
            public void onAvatarClick(CustomConversation data, View v, int position) {
                // Target user type -1, or 3 and above except 4, acts like a row tap. Other values
                // open the profile dialog. For example, type 5 opens the chat, and type 4 or 1
                // shows the profile.
                int targetUserType = data.getTargetUserType();
                int conversationType = data.getConversationType();
                if (targetUserType == -1) {
                    onStartChat(data.getConversationID(), data, v, position);
                } else if (targetUserType >= 3 && targetUserType != 4) {
                    onStartChat(data.getConversationID(), data, v, position);
                } else {
                    String userId = data.getTargetId();
                    OtherUserInfo otherUserInfo = ProfileManager.getUser(userId);
                    UserDetailInfo userDetailInfo;
                    // With no cached profile, a new OtherUserInfo is built from the own user id
                    // and the target id, and given a minimal UserDetailInfo.
                    if (otherUserInfo == null) {
                        otherUserInfo = new OtherUserInfo(ProfileManager.getInstance().getUserId(), userId);
                        //没有用户信息时，默认设为与自己相反的性别
                        UserDetailInfo userInfo = new UserDetailInfo(userId);
                        UserDetailInfo user = ProfileManager.getInstance().getUserModel();
                        if (user != null) {
                            // Own gender 2 gives 1, and any other own gender gives 2. If the own
                            // user model is null, the gender stays unset.
                            userInfo.setGender(user.getGender() == 2 ? 1 : 2);
                        }
                        userDetailInfo = userInfo;
                    } else {
                        userDetailInfo = otherUserInfo.getUser();
                    }

                    otherUserInfo.setUser(userDetailInfo);

                    // The newcomer check picks dialog mode 1 or 0 from the profile built above.
                    boolean isVague = UserUtil.isMaleNewComerVague(otherUserInfo);
                    ActivityRouter.showPersonalInformationDialog(getContext(), otherUserInfo, isVague ? 1 : 0, false);
                }
            }

            @Override
            public void onTextLinkClick(JumpData jumpData, ImMessage data, View v, int position) {
                // Forwards the link's jump type and url, plus the message's target id, to JumpUtil
                // using the view's own context.
                JumpUtil.jump(v.getContext(), null, jumpData.getJumpType(), jumpData.getJumpUrl(), data.getTargetId());
            }

            @Override
            public void showUserInfo(UserDetailInfo userInfo, CustomConversation data, View v, int position) {
            }
        });
        mBinding.conversationRecycler.setAdapter(conversationAdapter);
        return conversationAdapter;
    }


    private void notifyOrderMenu(Integer position, CustomConversation data) {
        getActivity();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.conversationLiveData.observe(getLifecycleOwner(), new Observer<ServerListDataResult<CustomConversation>>() {
            @Override
            public void onChanged(ServerListDataResult<CustomConversation> conversations) {
                if (conversations != null) {
                    conversations.getList();
                }
                // Data state 3 on a successful result, and 4 on a null or failed one. loadPage
                // still receives the result in both cases.
                setDataLoadState((conversations != null && conversations.isSuccess()) ? 3 : 4);
                mRefreshLoadHelper.loadPage(conversations);
            }
        });

        // After the top-message view is reported successfully, finds the first type-7 row and
        // clears its unread count. The row is then set again so it redraws. The loop stops at that
        // first type-7 row even when its IMConversation is null.
        mViewModel.reportTopMessageLiveData.observe(getLifecycleOwner(), new Observer<DataWrap<Void>>() {
            @Override
            public void onChanged(DataWrap<Void> observer) {
                if (observer.isSuccess()) {
                    for (int i = 0; i < conversationAdapter.getData().size(); i++) {
                        CustomConversation conversation = conversationAdapter.getItemFormPosition(i);
                        if (conversation != null && conversation.getConversationType() == 7) {
                            IMConversation imConversation = conversation.getCusConversation();
                            if (imConversation != null) {
                                imConversation.setUnreadMessageCount(0);
                                conversationAdapter.set(i, conversation);
                            }
                            break;
                        }
                    }
                }
            }
        });

        // The listener is built with this fragment. New and changed conversations both go through
        // the fragment's onConversationChanged, while deletions pass their list of strings to the
        // adapter's deleteConversation.
        IMManager.getConversationManager().addConversationListener(new IMConversationListener(this) {

            @Override
            public void onSyncServerStart() {
                super.onSyncServerStart();
            }

            @Override
            public void onSyncServerFinish() {
                super.onSyncServerFinish();
            }

            @Override
            public void onSyncServerFailed() {
                super.onSyncServerFailed();
            }

            @Override
            public void onNewConversation(List<CustomConversation> conversationList) {
                super.onNewConversation(conversationList);
                ConversationListChildFragment.this.onConversationChanged(conversationList);
            }

            @Override
            public void onConversationChanged(List<CustomConversation> conversationList) {
                super.onConversationChanged(conversationList);
                ConversationListChildFragment.this.onConversationChanged(conversationList);
            }

            @Override
            public void onConversationDeleted(List<String> totalUnreadCount) {
                if (conversationAdapter != null) {
                    conversationAdapter.deleteConversation(totalUnreadCount);
                }
            }

            /**
             * 总未读消息数变化
             */
            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                super.onTotalUnreadMessageCountChanged(totalUnreadCount);
            }
        });
    }


    /**
     * Builds the right-side menu per row. It returns early for an empty list or for types 7 and 6,
     * which get no buttons. Otherwise the pin button comes first and the delete button second, and
     * this order matters because the item click handler reads index 0 as pin and 1 as delete.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            if (conversationAdapter.getData().isEmpty()) {
                return;
            }
            CustomConversation data = conversationAdapter.getItem(position);

            int conversationType = data.getConversationType();

            if (conversationType == 7 || conversationType == 6) {
                return;
            }

            // Labels and widths are measured only once, when the first menu is built.
            if (topWidth == 0) {
                measureButtonWidth();
            }

            // Pinned rows get the cancel-pin label and its width, and unpinned rows get the pin
            // label and width.
            SwipeMenuItem swipeMenuItem = new SwipeMenuItem(getContext())
                    .setBackgroundColor(Color.parseColor("#B5B5B5"))
                    .setText(data.isPinned() ? cancelTop : top)
                    .setTextSize(15)
                    .setTextColor(Color.WHITE)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(data.isPinned() ? cancelTopWidth : topWidth);
            rightMenu.addMenuItem(swipeMenuItem);

            //特殊用户的会话无法删除
            if (data.isSpecialUser()) {
                return;
            }

            rightMenu.addMenuItem(new SwipeMenuItem(getContext())
                    .setBackgroundColor(Color.parseColor("#FD4A43"))
                    .setText(delete)
                    .setTextSize(15)
                    .setTextColor(Color.WHITE)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(deleteWidth));
        }
    };

    /**
     * Each width is the label's text width at the sp_13 size plus 40 dp of padding. For example, a
     * label measuring 52 px with 40 dp equal to 120 px gives 172 px.
     */
    private void measureButtonWidth() {
        top = "置顶";
        cancelTop = "取消置顶";
        delete = "删除";
        TextPaint textPaint = new TextPaint();
        float px = DensityUtil.getDimension(getContext(), R.dimen.sp_13);
        textPaint.setTextSize(px);
        int padding = DensityUtil.dip2px(getContext(), 40);
        topWidth = (int) textPaint.measureText(top) + padding;
        cancelTopWidth = (int) textPaint.measureText(cancelTop) + padding;
        deleteWidth = (int) textPaint.measureText(delete) + padding;
    }

    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // Closes the menu first, then reads the row from the adapter data by position. The
            // menu position 0 toggles pinning through the conversation manager, and 1 asks before
            // deleting.
            menuBridge.closeMenu();

            CustomConversation conversation = conversationAdapter.getData().get(position);

            int direction = menuBridge.getPosition();

            if (direction == 0) {
                boolean pinned = conversation.isPinned();

                IMManager.getConversationManager().pinConversation(conversation.getConversationID(), !pinned, new ValueCallback<String>() {

                    @Override
                    public void onSuccess(String data) {

                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }
                });
            } else if (direction == 1) {
                // Highlights the phrase 删除聊天记录 inside the title in #FF4545.
                CharSequence title = MyTextUtils.getInstance().getColorString(
                        "删除对话同时会删除聊天记录，确定删除吗?",
                        Pair.create(ResourceWrap.getColor("#FF4545"), "删除聊天记录"));
                CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder(getContext(), getChildFragmentManager());
                builder.setTitle(title)
                        .setContent("")
                        .setCancelableOutSide(false)
                        .setPositiveButton("确定", new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                // On success the row is removed from the adapter and the dialog
                                // closes. On error only the dialog closes and the row stays.
                                IMManager.getConversationManager().deleteConversation(conversation.getConversationID(), new ValueCallback<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                        conversationAdapter.remove(conversation);
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onError(int errorCode, String message) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        }
    };

    @Override
    protected boolean isAutoRefresh() {
        // Turning off the automatic refresh leaves initMvvmData's explicit refresh as the trigger
        // for the first load.
        return false;
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        // Refresh and load-more make the same call with the helper that asked. The last argument
        // is true only for the no-reply list type.
        mViewModel.getConversationList(refreshLoadHelper, mConversationListType, mConversationListType == MessageViewModel.N0REPLY_CONVERSATION);
    }

    @Override
    public void loadDataFromServer() {
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        mViewModel.getConversationList(refreshLoadHelper, mConversationListType, mConversationListType == MessageViewModel.N0REPLY_CONVERSATION);
    }

    private HomeTabMoreView cleanView;


    /**
     * 刷新当前页面所有消息
     */
    public void onConversationChanged(List<CustomConversation> list) {
        // Without an adapter the update is dropped.
        if (conversationAdapter == null) {
            return;
        }
        //收到消息之后，就要使用这种方式更新了
        List<CustomConversation> allList = conversationAdapter.getData();

        // addConversations gathers conversations not yet shown, and removeConversations gathers
        // existing rows to drop. Both stay null until first needed.
        List<CustomConversation> addConversations = null;
        List<CustomConversation> removeConversations = null;
        for (CustomConversation conversation : list) {
            int type = conversation.getConversationType();
            // In group mode only type-2 conversations pass. In mode 1 every type passes.
            if (mConversationType == 2) {
                if (type != 2) {
                    continue;
                }
            }
            CustomConversation data = null;
            int i = 0;
            // Matches rows by conversation ID. On a match the existing row object takes the new
            // IMConversation in place, so it is updated even if it is removed later. data is reset
            // to null after each miss, so a null data after the loop means not found.
            for (; i < allList.size(); i++) {
                data = allList.get(i);
                if (TextUtils.equals(data.getConversationID(), conversation.getConversationID())) {
                    data.setImConversation(conversation.getImConversation());
                    break;
                }
                data = null;
            }

            if (data == null) {
                if (addConversations == null) {
                    addConversations = new ArrayList<>();
                }
                if (mConversationListType == MessageViewModel.N0REPLY_CONVERSATION && conversation.getTargetUserType() <= 2 && !conversation.isSelfSendLastMessage()) {
                    addConversations.add(conversation);
                } else if (mConversationListType == MessageViewModel.UNLOCKED_CONVERSATION && conversation.getTargetUserType() <= 2) {
                    addConversations.add(conversation);
                } else {
                    addConversations.add(conversation);
                }
            } else {
                if (removeConversations == null) {
                    removeConversations = new ArrayList<>();
                }
                // Rows already shown are dropped from the unlocked list when the target user type
                // rises above 2. They are dropped from the no-reply list when the type is above 2
                // or the last message is now self-sent. Other list types remove nothing here.
                if (mConversationListType == MessageViewModel.UNLOCKED_CONVERSATION && conversation.getTargetUserType() > 2) {
                    removeConversations.add(data);
                } else if (mConversationListType == MessageViewModel.N0REPLY_CONVERSATION && (conversation.getTargetUserType() > 2 || conversation.isSelfSendLastMessage())) {
                    removeConversations.add(data);
                }
            }
        }
        // Only the all-conversations list appends new items at once, at the end. Every list still
        // passes the same candidates to refreshConversations below.
        if (addConversations != null && !addConversations.isEmpty() && mConversationListType == MessageViewModel.ALL_CONVERSATION) {
            allList.addAll(addConversations);
        }
        if (removeConversations != null) {
            allList.removeAll(removeConversations);
        }
        // Hands the edited working list back to the adapter after the in-place changes above.
        conversationAdapter.setList(allList);
        // May receive null when every incoming conversation matched an existing row.
        refreshConversations(addConversations);
    }

    private void refreshConversations(List<CustomConversation> addConversations) {
        // Splits the candidates into groups (type 2) and singles (type 1) and ignores other types;
        // null does nothing. Each batch runs one request bound to the lifecycle. Errors are
        // ignored, leaving the list as onConversationChanged left it.
        if (addConversations != null) {
            List<CustomConversation> groups = new ArrayList<>();
            List<CustomConversation> singles = new ArrayList<>();
            for (int i = 0; i < addConversations.size(); i++) {
                CustomConversation conversation = addConversations.get(i);
                if (conversation.getConversationType() == 2) {
                    groups.add(conversation);
                } else if (conversation.getConversationType() == 1) {
                    singles.add(conversation);
                }
            }

            if (!groups.isEmpty()) {
                // Group results come back as one list and are passed to notifyConversation with no
                // removal list.
                RetrofitClient.get(new ResponseConverter<List<CustomConversation>>() {
                        })
                        .transformation(mViewModel.getGroupMemberListInfo(groups), RxHelper.lifecycle(getLifecycleModel()))
                        .subscribe(new HttpRxObserver<List<CustomConversation>>() {
                            @Override
                            public void onSuccess(List<CustomConversation> conversationList) {
                                notifyConversation(conversationList, null);
                            }

                            @Override
                            public void onError(ApiException e) {

                            }
                        });
            }
            if (!singles.isEmpty()) {
                // The view model returns a Pair for singles. pair.first is passed as the
                // conversations to update or add, and pair.second as the removal list.
                RetrofitClient.get(new ResponseConverter<Pair<List<CustomConversation>, List<CustomConversation>>>() {
                        })
                        .transformation(mViewModel.getImUserInfos(singles, mConversationListType), RxHelper.lifecycle(getLifecycleModel()))
                        .subscribe(new HttpRxObserver<Pair<List<CustomConversation>, List<CustomConversation>>>() {
                            @Override
                            public void onSuccess(Pair<List<CustomConversation>, List<CustomConversation>> pair) {
                                notifyConversation(pair.first, pair.second);//刷新当前列表的数据
                            }

                            @Override
                            public void onError(ApiException e) {

                            }
                        });
            }
        }

    }

    private void notifyConversation(List<CustomConversation> addConversations, List<CustomConversation> removeConversations) {
        // For each returned conversation, the matching row is updated or removed depending on the
        // list type. Unmatched conversations are collected and appended together with a single
        // setList call at the end.
        List<CustomConversation> allList = conversationAdapter.getData();
        List<CustomConversation> singleList = null;//可以添加到列表的数据
        for (CustomConversation conversation : addConversations) {
            int i = 0;
            for (; i < allList.size(); i++) {
                CustomConversation data = allList.get(i);
                if (TextUtils.equals(conversation.getConversationID(), data.getConversationID())) {
                    // Switches on the literal list types 2 and 1. Type 2 removes the row when the
                    // last message is self-sent, and type 1 removes it when it is not unlocked.
                    // Otherwise the row takes the new IMConversation and is set back at its index.
                    switch (mConversationListType) {
                        case 2:
                            if (conversation.isSelfSendLastMessage()) {
                                conversationAdapter.removeAt(i);
                            } else {
                                data.setImConversation(conversation.getImConversation());
                                conversationAdapter.setDataTo(i, data);
                            }
                            break;
                        case 1:
                            if (!conversation.isUnLocked()) {
                                conversationAdapter.removeAt(i);
                            } else {
                                data.setImConversation(conversation.getImConversation());
                                conversationAdapter.setDataTo(i, data);
                            }
                            break;
                        default:
                            data.setImConversation(conversation.getImConversation());
                            conversationAdapter.setDataTo(i, data);
                            break;
                    }
                    break;
                }
            }
            //列表中还没有这条会话，按列表类型决定是否追加
            if (i >= allList.size()) {
                if (singleList == null) {
                    singleList = new ArrayList<>();
                }
                // The unlocked list appends only ordinary targets (user type 2 or lower) that are
                // unlocked. The no-reply list appends ordinary targets whose last message is not
                // self-sent. The all-conversations list, and any list in group mode, append
                // whatever came back.
                if (mConversationListType == MessageViewModel.UNLOCKED_CONVERSATION && conversation.getTargetUserType() <= 2 && conversation.isUnLocked()) {
                    singleList.add(conversation);
                } else if (mConversationListType == MessageViewModel.N0REPLY_CONVERSATION && conversation.getTargetUserType() <= 2 && !conversation.isSelfSendLastMessage()) {
                    singleList.add(conversation);//不是自己发的且是普通用户才能出现在列表中
                } else if (mConversationListType == MessageViewModel.ALL_CONVERSATION) {
                    singleList.add(conversation);
                } else if (mConversationType == 2) {
                    singleList.add(conversation);
                }
            }
        }

        if (singleList != null && !singleList.isEmpty()) {
            allList.addAll(singleList);
            conversationAdapter.setList(allList);
        }

    }

}
