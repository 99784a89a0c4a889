/*
 * Groups a set of wallet value changes with the id of the user who made them, collecting
 * WalletInfoChangeItem entries in insertion order.
 */
package com.belnetec.db.entity.wallet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WalletInfoChange implements Serializable {

    private static final long serialVersionUID = -1971684859966026341L;

    private String operatorUserID;
    private UserWallet userWallet;

    private final List<WalletInfoChangeItem> walletInfoChangeItemList = new ArrayList<>();

    public String getOperatorUserID() {
        return operatorUserID;
    }

    public void setOperatorUserID(String operatorUserID) {
        this.operatorUserID = operatorUserID;
    }

    /**
     * Null items are ignored, so this method never adds a null to the list.
     */
    public void addWalletInfoChangeItem(final WalletInfoChangeItem walletInfoChangeItem){
        if(walletInfoChangeItem == null){
            return;
        }
        walletInfoChangeItemList.add(walletInfoChangeItem);
    }

    /**
     * Returns the backing list itself, not a copy, so anything added through it skips the null
     * check above.
     */
    public List<WalletInfoChangeItem> getWalletInfoChangeItemList() {
        return walletInfoChangeItemList;
    }
}
