/*
 * Mutable holder for one route customer-service message; id, kind and content are plain strings
 * with getters and setters and no checks, so any may be null.
 */
package com.zalravo.airlines;

/**
 * 航线客服消息：kind 为消息类型，id 为消息序号
 */
public class Airlines {
    private String id;
    private String kind;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
