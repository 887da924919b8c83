/*
 * Message list entry whose server fields are read-only. state and select have setters, so the list
 * can mark an item read and toggle its edit selection locally without a new copy.
 */
package com.zalravo.message;

/**
 * 消息：state "0" 未读 "1" 已读；select "1" 为编辑时选中，"0" 未选（初始，MessageAdapter.refreshItem 在 "0"/"1" 间切换）
 */
public class RMessage {
    private String pushId;
    private String messageTemplateId;
    private String businessId;
    private String title;
    private String content;
    private String createdTime;
    private String state;
    /**
     * Defaults to "0", so a newly constructed message starts unselected.
     */
    private String select = "0";

    public String getPushId() {
        return pushId;
    }

    public String getMessageTemplateId() {
        return messageTemplateId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getState() {
        return state;
    }

    /**
     * Changes only this object's field.
     */
    public void setState(String state) {
        this.state = state;
    }

    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
    }
}
