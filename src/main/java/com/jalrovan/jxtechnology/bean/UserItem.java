/*
 * Serializable user profile strings, embedded as mid or ysmid in MedicineFeedbackItem,
 * MedicineQuestionItem and WenzhenQAItem.
 */
package com.jalrovan.jxtechnology.bean;

import java.io.Serializable;

public class UserItem implements Serializable {
    public String id;
    public String nickname;
    public String avatar;
    public String age;
    public String sex;
    public String hospital;
    public String position;
}
