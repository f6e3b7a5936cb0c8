/*
 * Stores the user's session fields, some settings, the strings under the keys Expiration,
 * AccessKeyId, AccessKeySecret and SecurityToken, a block of rw_ keyed strings and a
 * search-history list, using the key-value methods inherited from AppPreferences. Each scalar
 * getter reads one fixed key and falls back to a default (empty string, 0 or false) when nothing
 * has been written there, and the matching setter writes that same key. A getter and its setter
 * are linked only by the string literal they share. The search history is the one structured
 * value: it is kept as a JSON array string, decoded by getHistory and re-encoded by putHistory
 * after each change.
 */
package com.jalrovan.jxtechnology.base;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zcx.helper.app.AppApplication;
import com.zcx.helper.app.AppPreferences;

import java.util.List;

public class BasePreferences extends AppPreferences {

    /**
     * Every instance passes the same fixed name "jinhui" to the superclass whatever app is given,
     * so all instances address one shared set of keys.
     */
    public BasePreferences(AppApplication app) {
        super("jinhui");
    }

    /**
     * Returns an empty string rather than null until setUserID has run, so a caller tests for a
     * missing user with isEmpty(), not a null check.
     */
    public String getUserID() {
        return getString("uid", "");
    }

    public void setUserID(String uid) {
        putString("uid", uid);
    }
    public String getType() {
        return getString("type", "");
    }

    public void setType(String type) {
        putString("type", type);
    }
    public String getStatus() {
        return getString("status", "");
    }

    /**
     * The parameter is named type but is written under the "status" key, not under "type".
     */
    public void setStatus(String type) {
        putString("status", type);
    }
    /**
     * Stored as an int under "is_hide", with 0 returned when the key has never been written.
     */
    public int getIsHide() {
        return getInt("is_hide", 0);
    }
    public void setIsHide(int is_hide) {
        putInt("is_hide", is_hide);
    }
    public String getUsername() {
        return getString("username", "");
    }

    public void setUsername(String username) {
        putString("username", username);
    }
    public String getQm() {
        return getString("qm", "");
    }

    public void setQm(String qm) {
        putString("qm", qm);
    }

    /**
     * Kept under the short key "qms", separate from the "qm" string above, and reads false until
     * set.
     */
    public boolean getQmSelect() {
        return getBoolean("qms", false);
    }

    public void setQmSelect(boolean qms) {
        putBoolean("qms", qms);
    }

    /**
     * Reads false until setPolicy has run once.
     */
    public boolean getIShowPolicy() {
        return getBoolean("policy", false);
    }

    /**
     * Takes no argument and only ever writes true. No method in this class writes false back, so
     * once set the flag stays true for all later getIShowPolicy calls.
     */
    public void setPolicy() {
        putBoolean("policy", true);
    }

    /**
     * These four keys are each stored as a plain string, with an empty string when absent. No
     * method here reads Expiration to decide anything, so any check of it against the clock
     * happens in the caller.
     */
    public String getExpiration() {
        return getString("Expiration", "");
    }

    public void setExpiration(String Expiration) {
        putString("Expiration", Expiration);
    }

    public String getAccessKeyId() {
        return getString("AccessKeyId", "");
    }

    public void setAccessKeyId(String AccessKeyId) {
        putString("AccessKeyId", AccessKeyId);
    }

    public String getAccessKeySecret() {
        return getString("AccessKeySecret", "");
    }

    public void setAccessKeySecret(String AccessKeySecret) {
        putString("AccessKeySecret", AccessKeySecret);
    }

    public String getSecurityToken() {
        return getString("SecurityToken", "");
    }

    public void setSecurityToken(String SecurityToken) {
        putString("SecurityToken", SecurityToken);
    }

    /**
     * Each key from rw_34 to rw_46 has a matching rw_N_item key, while rw_8 to rw_33 below have no
     * _item companion. The methods are not in numeric order, so search by key when adding one. A
     * mismatch between the literal in a getter and its setter would split one value across two
     * keys.
     */
    public String getRw_46() {
        return getString("rw_46", "");
    }

    public void setRw_46(String value) {
        putString("rw_46", value);
    }

    public String getRw_46_item() {
        return getString("rw_46_item", "");
    }

    public void setRw_46_item(String value) {
        putString("rw_46_item", value);
    }

    public String getRw_45() {
        return getString("rw_45", "");
    }

    public void setRw_45(String value) {
        putString("rw_45", value);
    }

    public String getRw_45_item() {
        return getString("rw_45_item", "");
    }

    public void setRw_45_item(String value) {
        putString("rw_45_item", value);
    }

    public String getRw_44() {
        return getString("rw_44", "");
    }

    public void setRw_44(String value) {
        putString("rw_44", value);
    }

    public String getRw_44_item() {
        return getString("rw_44_item", "");
    }

    public void setRw_44_item(String value) {
        putString("rw_44_item", value);
    }

    public String getRw_36() {
        return getString("rw_36", "");
    }

    public void setRw_36(String value) {
        putString("rw_36", value);
    }

    public String getRw_42() {
        return getString("rw_42", "");
    }

    public void setRw_42(String value) {
        putString("rw_42", value);
    }

    public String getRw_43() {
        return getString("rw_43", "");
    }

    public void setRw_43(String value) {
        putString("rw_43", value);
    }

    public String getRw_36_item() {
        return getString("rw_36_item", "");
    }

    public void setRw_36_item(String value) {
        putString("rw_36_item", value);
    }

    public String getRw_42_item() {
        return getString("rw_42_item", "");
    }

    public void setRw_42_item(String value) {
        putString("rw_42_item", value);
    }

    public String getRw_43_item() {
        return getString("rw_43_item", "");
    }

    public void setRw_43_item(String value) {
        putString("rw_43_item", value);
    }

    public String getRw_35() {
        return getString("rw_35", "");
    }

    public void setRw_35(String value) {
        putString("rw_35", value);
    }

    public String getRw_39() {
        return getString("rw_39", "");
    }

    public void setRw_39(String value) {
        putString("rw_39", value);
    }

    public String getRw_40() {
        return getString("rw_40", "");
    }

    public void setRw_40(String value) {
        putString("rw_40", value);
    }

    public String getRw_41() {
        return getString("rw_41", "");
    }

    public void setRw_41(String value) {
        putString("rw_41", value);
    }

    public String getRw_35_item() {
        return getString("rw_35_item", "");
    }

    public void setRw_35_item(String value) {
        putString("rw_35_item", value);
    }

    public String getRw_39_item() {
        return getString("rw_39_item", "");
    }

    public void setRw_39_item(String value) {
        putString("rw_39_item", value);
    }

    public String getRw_40_item() {
        return getString("rw_40_item", "");
    }

    public void setRw_40_item(String value) {
        putString("rw_40_item", value);
    }

    public String getRw_41_item() {
        return getString("rw_41_item", "");
    }

    public void setRw_41_item(String value) {
        putString("rw_41_item", value);
    }

    public String getRw_34() {
        return getString("rw_34", "");
    }

    public void setRw_34(String value) {
        putString("rw_34", value);
    }

    public String getRw_37() {
        return getString("rw_37", "");
    }

    public void setRw_37(String value) {
        putString("rw_37", value);
    }

    public String getRw_38() {
        return getString("rw_38", "");
    }

    public void setRw_38(String value) {
        putString("rw_38", value);
    }

    public String getRw_34_item() {
        return getString("rw_34_item", "");
    }

    public void setRw_34_item(String value) {
        putString("rw_34_item", value);
    }

    public String getRw_37_item() {
        return getString("rw_37_item", "");
    }

    public void setRw_37_item(String value) {
        putString("rw_37_item", value);
    }

    public String getRw_38_item() {
        return getString("rw_38_item", "");
    }

    public void setRw_38_item(String value) {
        putString("rw_38_item", value);
    }

    /**
     * From here down, the keys rw_8 through rw_33 each have only a plain getter and setter, and
     * each defaults to an empty string.
     */
    public String getRw_33() {
        return getString("rw_33", "");
    }

    public void setRw_33(String value) {
        putString("rw_33", value);
    }

    public String getRw_32() {
        return getString("rw_32", "");
    }

    public void setRw_32(String value) {
        putString("rw_32", value);
    }

    public String getRw_31() {
        return getString("rw_31", "");
    }

    public void setRw_31(String value) {
        putString("rw_31", value);
    }

    public String getRw_30() {
        return getString("rw_30", "");
    }

    public void setRw_30(String value) {
        putString("rw_30", value);
    }

    public String getRw_29() {
        return getString("rw_29", "");
    }

    public void setRw_29(String value) {
        putString("rw_29", value);
    }

    public String getRw_28() {
        return getString("rw_28", "");
    }

    public void setRw_28(String value) {
        putString("rw_28", value);
    }

    public String getRw_27() {
        return getString("rw_27", "");
    }

    public void setRw_27(String value) {
        putString("rw_27", value);
    }

    public String getRw_26() {
        return getString("rw_26", "");
    }

    public void setRw_26(String value) {
        putString("rw_26", value);
    }

    public String getRw_25() {
        return getString("rw_25", "");
    }

    public void setRw_25(String value) {
        putString("rw_25", value);
    }

    public String getRw_24() {
        return getString("rw_24", "");
    }

    public void setRw_24(String value) {
        putString("rw_24", value);
    }

    public String getRw_23() {
        return getString("rw_23", "");
    }

    public void setRw_23(String value) {
        putString("rw_23", value);
    }

    public String getRw_19() {
        return getString("rw_19", "");
    }

    public void setRw_19(String value) {
        putString("rw_19", value);
    }

    public String getRw_16() {
        return getString("rw_16", "");
    }

    public void setRw_16(String value) {
        putString("rw_16", value);
    }

    public String getRw_14() {
        return getString("rw_14", "");
    }

    public void setRw_14(String value) {
        putString("rw_14", value);
    }

    public String getRw_11() {
        return getString("rw_11", "");
    }

    public void setRw_11(String value) {
        putString("rw_11", value);
    }

    public String getRw_10() {
        return getString("rw_10", "");
    }

    public void setRw_10(String value) {
        putString("rw_10", value);
    }

    public String getRw_8() {
        return getString("rw_8", "");
    }

    public void setRw_8(String value) {
        putString("rw_8", value);
    }

    public String getRw_9() {
        return getString("rw_9", "");
    }

    public void setRw_9(String value) {
        putString("rw_9", value);
    }

    public String getRw_17() {
        return getString("rw_17", "");
    }

    public void setRw_17(String value) {
        putString("rw_17", value);
    }

    public String getRw_13() {
        return getString("rw_13", "");
    }

    public void setRw_13(String value) {
        putString("rw_13", value);
    }

    public String getRw_12() {
        return getString("rw_12", "");
    }

    public void setRw_12(String value) {
        putString("rw_12", value);
    }

    public String getRw_15() {
        return getString("rw_15", "");
    }

    public void setRw_15(String value) {
        putString("rw_15", value);
    }

    public String getRw_20() {
        return getString("rw_20", "");
    }

    public void setRw_20(String value) {
        putString("rw_20", value);
    }

    public String getRw_21() {
        return getString("rw_21", "");
    }

    public void setRw_21(String value) {
        putString("rw_21", value);
    }

    public String getRw_22() {
        return getString("rw_22", "");
    }

    public void setRw_22(String value) {
        putString("rw_22", value);
    }

    public String getRw_18() {
        return getString("rw_18", "");
    }

    public void setRw_18(String value) {
        putString("rw_18", value);
    }

    /**
     * 搜索历史，最新的在前
     */
    public List<String> getHistory() {
        // Decodes the JSON array stored under "history", falling back to "[]" so that a fresh
        // install yields an empty list rather than null. The decoded list can be changed in place,
        // which putHistory relies on.
        return new Gson().fromJson(getString("history", "[]"), new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * 把关键字放到搜索历史最前面（去掉重复的），最多保留 count 条
     */
    public void putHistory(String history, int count) {
        // Reads the current list and reorders it in memory; nothing is persisted until the final
        // putString.
        List<String> list = getHistory();
        // Removes an earlier copy of the keyword so that it appears only once. remove(Object)
        // drops just the first match, which is enough because every write goes through this method
        // and so holds no duplicates.
        list.remove(history);
        list.add(0, history);
        // Trims from the end, which holds the oldest entries. For example, with [a, b, c], history
        // "d" and count 3, the list becomes [d, a, b, c] and then [d, a, b]. A count of 0 empties
        // the list, the new keyword included. A negative count keeps the loop running after the
        // list is empty, and remove(-1) then throws IndexOutOfBoundsException.
        while (list.size() > count) {
            list.remove(list.size() - 1);
        }
        // Re-encodes the whole list and overwrites the stored string, so getHistory reads back the
        // new order on its next call.
        putString("history", new Gson().toJson(list));
    }

}
