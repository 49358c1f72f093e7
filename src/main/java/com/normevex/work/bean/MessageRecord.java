/*
 * Holds one message's text and creation time as plain strings; the time is kept as the unparsed
 * server text, and toString prints both fields.
 */
package com.normevex.work.bean;

/**
 * One private message; CreateTime is the server's "yyyy-MM-ddThh:mm:ss" text.
 */
public class MessageRecord {

    private String Content;
    private String CreateTime;

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    @Override
    public String toString() {
        return "Content=" + Content + ", CreateTime=" + CreateTime;
    }
}
