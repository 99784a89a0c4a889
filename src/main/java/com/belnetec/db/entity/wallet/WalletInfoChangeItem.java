/*
 * Describes one changed wallet value as a type code with before and after strings, plus optional
 * key, flag and number fields set through chainable setters.
 */
package com.belnetec.db.entity.wallet;

import java.io.Serializable;

public class WalletInfoChangeItem  implements Serializable {

    /**
     * Values for infoChangeType; the constructor accepts any int and does not check it against
     * these two codes.
     */
    public static int WALLET_INFO_CHANGE_TYPE_DIAMONDS = 1;//钻石
    public static int WALLET_INFO_CHANGE_TYPE_ACCOUNT_BALANCE = 2;//账户余额

    private static final long serialVersionUID = 8305385468781165520L;

    /**
     * 具体变更的钱包的类型
     * */
    private int infoChangeType;

    /**
     * 变更前指的钱包信息
     * {@link WalletInfoChangeItem#infoChangeType}类型的值
     * */
    private String valueBeforeChange;

    /**
     * 变更后的{@link WalletInfoChangeItem#infoChangeType}类型的值
     * */
    private String valueAfterChange;

    /**
     * Only the type and the two string values are set here; customInfoKey stays null,
     * boolValueChanged false and intValueChanged 0 until their setters run.
     */
    public WalletInfoChangeItem(int infoChangeType,
                                String valueBeforeChange,
                                String valueAfterChange){
        this.infoChangeType = infoChangeType;
        this.valueBeforeChange = valueBeforeChange;
        this.valueAfterChange = valueAfterChange;
    }

    public int getInfoChangeType() {
        return infoChangeType;
    }

    public void setInfoChangeType(int infoChangeType) {
        this.infoChangeType = infoChangeType;
    }

    public String getValueBeforeChange() {
        return valueBeforeChange;
    }

    /**
     * Returns this so setters can be chained after construction, e.g. new
     * WalletInfoChangeItem(WALLET_INFO_CHANGE_TYPE_DIAMONDS, "10", "8").setCustomInfoKey(key);
     * setInfoChangeType returns void and cannot join such a chain.
     */
    public WalletInfoChangeItem setValueBeforeChange(String valueBeforeChange) {
        this.valueBeforeChange = valueBeforeChange;
        return this;
    }

    public String getValueAfterChange() {
        return valueAfterChange;
    }

    public WalletInfoChangeItem setValueAfterChange(String valueAfterChange) {
        this.valueAfterChange = valueAfterChange;
        return this;
    }

    /**
     * 自定义钱包变更的key
     * */
    private String customInfoKey;

    private boolean boolValueChanged;

    private int intValueChanged;

    public String getCustomInfoKey() {
        return customInfoKey;
    }

    public WalletInfoChangeItem setCustomInfoKey(String customInfoKey) {
        this.customInfoKey = customInfoKey;
        return this;
    }

    public boolean isBoolValueChanged() {
        return boolValueChanged;
    }

    public WalletInfoChangeItem setBoolValueChanged(boolean boolValueChanged) {
        this.boolValueChanged = boolValueChanged;
        return this;
    }

    public int getIntValueChanged() {
        return intValueChanged;
    }

    public WalletInfoChangeItem setIntValueChanged(int intValueChanged) {
        this.intValueChanged = intValueChanged;
        return this;
    }
}
