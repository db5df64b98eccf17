package com.xiaomi.mipush.sdk;

import java.io.Serializable;

// Stands in for xiaomi push's message (not served).
public class MiPushMessage implements Serializable {

    /**
     * Only text fields here; xiaomi push's message also carries a pass-through flag and an extra
     * map.
     */
    private String messageId;
    private String content;
    private String alias;
    private String topic;
    private String description;
    private String title;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
