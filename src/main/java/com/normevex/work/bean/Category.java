/*
 * Holds one category with its id, its name and its ChildrenCategory entries, all filled through
 * setters.
 */
package com.normevex.work.bean;

import java.util.List;

public class Category {

    private String Cid;
    private String CategoryName;
    private List<ChildrenCategory> cdList;

    public Category() {
    }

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

    public List<ChildrenCategory> getCdList() {
        return cdList;
    }

    public void setCdList(List<ChildrenCategory> cdList) {
        this.cdList = cdList;
    }

    /**
     * Uses List.toString for the children, so Cid "3", name "Art" and an empty list print
     * "Cid=3,CategoryName=Art,ChildrenList=[]", and an unset list prints "null".
     */
    public String toString() {
        return "Cid=" + Cid + ",CategoryName=" + CategoryName + ",ChildrenList="
                + cdList;
    }
}
