/*
 * Compact bean for one personal image entry. It holds ids, an image path, the student head image
 * URL, a title, a description, a date string, two public flags and category text. YMHApplication
 * keeps one through setLibraryItem, so a single instance can be handed between callers. Fields
 * start as null or 0, and the setters store values without checks.
 */
package com.normevex.work.bean;

public class PersonalLibraryItem {
    private String imageId;
    private String studentId;
    private String imagePath;
    private String studentHeadUrl;
    private String title;
    private String describe;
    /**
     * Date kept as a string; the field is lowercase createdate, so its accessors are getCreatedate
     * and setCreatedate.
     */
    private String createdate;
    /**
     * isPublic and OpusIsPublic are separate ints, both 0 until set; this class neither limits nor
     * links them.
     */
    private int isPublic;
    private int OpusIsPublic;
    private String DiyCagegory;

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentHeadUrl() {
        return studentHeadUrl;
    }

    public void setStudentHeadUrl(String studentHeadUrl) {
        this.studentHeadUrl = studentHeadUrl;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public int getOpusIsPublic() {
        return OpusIsPublic;
    }

    public void setOpusIsPublic(int opusIsPublic) {
        OpusIsPublic = opusIsPublic;
    }

    public String getDiyCagegory() {
        return DiyCagegory;
    }

    public void setDiyCagegory(String diyCagegory) {
        DiyCagegory = diyCagegory;
    }

    /**
     * Prints all ten fields in declaration order. For example, only title "T" set gives
     * "imageId=null, studentId=null, imagePath=null, studentHeadUrl=null, title=T, …" with 0 for
     * both flags.
     */
    @Override
    public String toString() {
        return "imageId=" + imageId + ", studentId=" + studentId + ", imagePath=" + imagePath + ", studentHeadUrl=" + studentHeadUrl + ", title=" + title + ", describe=" + describe + ", createdate=" + createdate + ", isPublic=" + isPublic + ", OpusIsPublic=" + OpusIsPublic + ", DiyCagegory=" + DiyCagegory;
    }
}
