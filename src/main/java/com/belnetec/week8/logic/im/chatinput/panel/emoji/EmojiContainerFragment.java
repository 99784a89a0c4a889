/*
 * Hosts the emoji panel: a ViewPager with one EmojiFragment page per emoji group, plus send and
 * delete buttons. Button clicks go upward as fragment results on the activity's support
 * FragmentManager, carrying a communication type and null data. initMvvmData starts loading groups
 * from the Room database inside an Observable, seeding one default group from EmojiProvider when
 * the table is empty, and then attaches a pager adapter over fragmentStateInfos. When the load
 * succeeds, one page entry per group is appended to that list and the adapter is told to update.
 */
package com.belnetec.week8.logic.im.chatinput.panel.emoji;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.emoji.EmojiGroup;
import com.belnetec.db.entity.emoji.EmojiInfo;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter.FragmentStateInfo;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.FragmentEmojiContainerBinding;
import com.belnetec.week8.logic.im.chatinput.menu.CommunicationManager;
import com.belnetec.week8.logic.im.chatinput.panel.BaseChatBarFragment;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public class EmojiContainerFragment extends BaseChatBarFragment<FragmentEmojiContainerBinding, Week8ViewModel> {

    /**
     * Holds the groups from the most recent successful load, in page order.
     */
    private List<EmojiGroup> containers;
    /**
     * Page descriptions handed to the pager adapter in setAdapter and again through update after
     * loading; the list starts empty, so the pager has no pages until data arrives.
     */
    private List<FragmentStateInfo> fragmentStateInfos = new ArrayList<>();

    public EmojiContainerFragment() {
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_emoji_container);
    }

    @Override
    public void initMvvmView(View rootView) {
        super.initMvvmView(rootView);
        // On a send tap, SEND_MESSAGE_TYPE is posted so that a listener registered on the activity
        // for the same request key can act; nothing is posted if the context does not resolve to a
        // FragmentActivity.
        RxView.clicks(mBinding.btSendMsg)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        Bundle bundle = new Bundle();
                        // 发送消息
                        bundle.putInt("Communication_type", CommunicationManager.SEND_MESSAGE_TYPE);
                        // The data is explicitly null, so the listener has to rely on the type
                        // alone.
                        bundle.putSerializable("Communication_data", null);
                        Activity activity = ContextUtil.getActivity(getContext());
                        if (activity instanceof FragmentActivity) {
                            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                            // The activity's manager is used rather than the parent fragment's, so
                            // the listener must be registered at activity level with this exact
                            // key.
                            fragmentManager.setFragmentResult("son_to_father_requestKey", bundle);
                        }
                    }
                });
        // The delete key takes the same route as send, but with DELETE_EMOTICONS_TYPE.
        RxView.clicks(mBinding.ivDelete)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        Bundle bundle = new Bundle();
                        // 删除键
                        bundle.putInt("Communication_type", CommunicationManager.DELETE_EMOTICONS_TYPE);
                        bundle.putSerializable("Communication_data", null);
                        Activity activity = ContextUtil.getActivity(getContext());
                        if (activity instanceof FragmentActivity) {
                            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                            fragmentManager.setFragmentResult("son_to_father_requestKey", bundle);
                        }
                    }
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

        // All database work happens inside this subscribe callback, so it runs on whatever
        // scheduler the compose step below subscribes on.
        Observable.create(new ObservableOnSubscribe<Map<EmojiGroup, List<EmojiInfo>>>() {
                    @Override
                    public void subscribe(ObservableEmitter<Map<EmojiGroup, List<EmojiInfo>>> emitter) throws Throwable {
                        List<EmojiGroup> containers = MyRoomDatabase.getInstance(null).getEmojiGroupDao().findAll();
                        // If the group table is null or empty, one group with typeId 1 is seeded,
                        // along with one EmojiInfo per EmojiProvider string; each emoji has
                        // groupId 1 and an id equal to its list index, so the lookup by typeId
                        // below finds them.
                        if(containers == null || containers.size() == 0) {
                            ArrayList<String> list = EmojiProvider.getEmojiList();
                            List<EmojiInfo> remoteList = new ArrayList<>();

                            for (int i = 0; i < list.size(); i++) {
                                String emojiInfo = list.get(i);
                                EmojiInfo info = new EmojiInfo();
                                info.setAlias(emojiInfo);
                                info.setName(emojiInfo);
                                info.setGroupId(1);
                                info.setId(i);
                                remoteList.add(info);
                            }
                            MyRoomDatabase.getInstance(null).getEmojiGroupDao().deleteAll();
                            EmojiGroup container = new EmojiGroup();
                            container.setTypeId(1);
                            MyRoomDatabase.getInstance(null).getEmojiGroupDao().insert(container);
                            MyRoomDatabase.getInstance(null).getEmojiDao().insert(remoteList);
                            // The groups are read back after seeding so that the loop below works
                            // on stored rows.
                            containers = MyRoomDatabase.getInstance(null).getEmojiGroupDao().findAll();
                        }
                        // A LinkedHashMap keeps the groups in findAll order, and that order
                        // becomes the page order.
                        Map<EmojiGroup, List<EmojiInfo>> containerListMap = new LinkedHashMap<>();
                        if (containers!= null && containers.size() > 0) {
                            for (EmojiGroup obj : containers) {
                                // Emojis are matched by the group's typeId, which is why the seed
                                // gives its emojis groupId 1 to match typeId 1.
                                List<EmojiInfo> emojiInfos = MyRoomDatabase.getInstance(null).getEmojiDao().getEmojiListByGroupId(obj.getTypeId());
                                containerListMap.put(obj, emojiInfos);
                            }
                        }
                        // Emits exactly once, possibly an empty map, and then completes.
                        emitter.onNext(containerListMap);
                        emitter.onComplete();
                    }
                })
                .map(new Function<Map<EmojiGroup, List<EmojiInfo>>, List<EmojiGroup>>() {
                    @Override
                    public List<EmojiGroup> apply(Map<EmojiGroup, List<EmojiInfo>> emojiContainerListMap) throws Throwable {
                        List<EmojiGroup> emojiContainers = new ArrayList<>();
                        for (Map.Entry<EmojiGroup, List<EmojiInfo>> entry : emojiContainerListMap.entrySet()) {
                            EmojiGroup container = entry.getKey();
                            container.setEmojiInfos(entry.getValue());
                            emojiContainers.add(container);
                        }
                        return emojiContainers;
                    }
                })
                .compose(RxHelper.<List<EmojiGroup>>flowableIO2Main())
                .subscribe(new HttpRxObserver<List<EmojiGroup>>() {
                    @Override
                    public void onSuccess(List<EmojiGroup> emojiGroups) {
                        // The result can arrive after the fragment has been removed; in that case
                        // nothing is touched.
                        if(!isAdded()){
                            return;
                        }
                        // Entries are appended to fragmentStateInfos. This is the same list the
                        // adapter was built with, and update is then called with it.
                        containers = new ArrayList<>();
                        for (int i = 0; i < emojiGroups.size(); i++) {
                            EmojiGroup emojiContainer = emojiGroups.get(i);
                            containers.add(emojiContainer);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data",emojiContainer);
                            // Each page is an EmojiFragment created by class name, with its group
                            // stored under the "data" key that EmojiFragment.initDataBeforeView
                            // reads.
                            FragmentStateInfo fragmentStateInfo = new FragmentStateInfo(EmojiFragment.class.getName(), null, bundle);
                            fragmentStateInfos.add(fragmentStateInfo);
                        }

                        // This guards against the pager having no adapter or an adapter of another
                        // type.
                        if(mBinding.bottomViewpager.getAdapter() instanceof BaseFragmentStateAdapter){
                            BaseFragmentStateAdapter<EmojiFragment> adapter = (BaseFragmentStateAdapter<EmojiFragment>) mBinding.bottomViewpager.getAdapter();
                            adapter.update(fragmentStateInfos);
                        }
                    }
                });

        // The pager adapter is created here, after the load has been started; onSuccess reaches it
        // later through the instanceof check above.
        setAdapter(getChildFragmentManager());
    }

    /**
     * Builds the pager adapter over fragmentStateInfos with the given FragmentManager and this
     * fragment's lifecycle; the override only defers to the base createFragment.
     */
    public void setAdapter(FragmentManager fragmentManager){
        BaseFragmentStateAdapter<EmojiFragment> adapter = new BaseFragmentStateAdapter<EmojiFragment>(fragmentManager, getLifecycle(), fragmentStateInfos) {
            @Override
            protected EmojiFragment createFragment(int position, FragmentStateInfo fragmentStateInfo) {
                return super.createFragment(position, fragmentStateInfo);
            }
        };
        mBinding.bottomViewpager.setAdapter(adapter);
    }

    /**
     * The emoji panel does not react to host updates.
     */
    @Override
    public void updateInfo(Bundle args) {

    }
}
