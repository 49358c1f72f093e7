/*
 * Holds one child category's id and name as plain strings behind accessors. toString joins both
 * with no space after the comma, e.g. Cid=1.2,CategoryName=child 1.2.
 */
package com.normevex.work.bean;

/**
 * Child category inside a Category's cdList.
 */
public class ChildrenCategory {

    private String Cid;
    private String CategoryName;

    public String getCid() {
        return Cid;
    }

    public void setCid(String cid) {
        Cid = cid;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    @Override
    public String toString() {
        return "Cid=" + Cid + ",CategoryName=" + CategoryName;
    }
}
