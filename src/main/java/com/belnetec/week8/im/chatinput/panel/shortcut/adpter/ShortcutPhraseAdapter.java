/*
 * Multi-type adapter that picks ShortcutPhraseProvider or AddShortPhraseProvider from each
 * phrase's getItemType(), and keeps a trailing add row while the list holds fewer than maxSize
 * phrases.
 */
package com.belnetec.week8.im.chatinput.panel.shortcut.adpter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.belnetec.week8.entity.ShortcutPhrase;

import java.util.Collection;
import java.util.List;

public class ShortcutPhraseAdapter extends BaseProviderMultiAdapter<ShortcutPhrase> {

    public ShortcutPhraseAdapter() {
        addItemProvider(new ShortcutPhraseProvider());
        addItemProvider(new AddShortPhraseProvider());
    }

    @Override
    protected int getItemType(List<? extends ShortcutPhrase> data, int position) {
        return data.get(position).getItemType();
    }

    @Override
    public void setList(Collection<? extends ShortcutPhrase> list) {
        super.setList(list);
    }

    private int maxSize = 10;

    public void setData(List<ShortcutPhrase> data){
        // The add entry is appended to the caller's own list: 9 phrases become 10 rows, while 10
        // or more get no add row. A null list reaches setList unchanged.
        if(data!=null&& data.size()<maxSize) {
            data.add(new ShortcutPhrase(1));
        }
        setList(data);
    }

    public void delete(int id){
        // Linear search by id; only the first match is removed, and an unknown id changes nothing.
        for (int i = 0;i<getData().size();i++) {
            ShortcutPhrase shortcutPhrase = getData().get(i);
            if(shortcutPhrase.getId() == id){
                removeAt(i);
                break;
            }
        }
    }
}
