/*
 * Carries one category of works: a name, an id, an int flag and a list of image paths, behind
 * accessors that check nothing. The list may therefore be null or empty.
 */
package com.normevex.work.bean;

import java.util.List;

/**
 * One category of works with the paths of its images.
 */
public class LibraryCategory {

    private String GroupName;
    private String GroupId;
    private int IsArt;
    /**
     * Stored exactly as given, so later changes by the caller show through. The size of this list
     * is the count a category row shows, and its first paths fill the row's previews.
     */
    private List<String> ImageList;

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String groupId) {
        GroupId = groupId;
    }

    public int getIsArt() {
        return IsArt;
    }

    public void setIsArt(int isArt) {
        IsArt = isArt;
    }

    public List<String> getImageList() {
        return ImageList;
    }

    public void setImageList(List<String> imageList) {
        ImageList = imageList;
    }

    @Override
    public String toString() {
        return "GroupName=" + GroupName + ", GroupId=" + GroupId + ", IsArt=" + IsArt + ", ImageList=" + ImageList;
    }
}
