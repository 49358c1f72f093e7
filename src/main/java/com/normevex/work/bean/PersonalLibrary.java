/*
 * Mutable bean for one image entry with visibility and deletion flags for both the student and the
 * work. It also has the path, title, position, date and category fields of OtherLibrary, but not
 * that class's birthday, resume and country. Width, Heigth and ClassId are Strings here, so any
 * arithmetic on them needs parsing first. Int fields start at 0, and String and Boolean fields
 * start as null. The setters store values without checks.
 */
package com.normevex.work.bean;

public class PersonalLibrary {

    private String ImageId;
    private String StudentName;
    private String StudentId;
    private String Describe;
    private String Title;
    private int RecommendPosition;
    private String CreateDate;
    private String ImagePath;
    private String ThumbnailImagePath;
    private String ClassId;
    /**
     * Kept as strings: "640" must pass through Integer.parseInt to become 640, and an unset null
     * or non-numeric value makes parseInt throw NumberFormatException.
     */
    private String Width;
    private String Heigth;
    private String AddTime;
    /**
     * StuIsPublic and OpusIsPublic are ints that read 0 until set; this class does not limit them
     * to 0 or 1.
     */
    private int StuIsPublic;
    private int OpusIsPublic;
    /**
     * StuIsDeleted is a Boolean object, unlike the int flags around it, so it can be null.
     * Unboxing a null value, as in if (item.getStuIsDeleted()), throws NullPointerException.
     */
    private Boolean StuIsDeleted;
    private int OpusIsDeleted;
    /**
     * int that reads 0 until set; the lowercase field is reached through getIsArt and setIsArt.
     */
    private int isArt;
    private String ThumbnailDeatialImagePath;
    private String DiyCagegory;

    public String getImageId() {
        return ImageId;
    }

    public void setImageId(String imageId) {
        ImageId = imageId;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getStudentId() {
        return StudentId;
    }

    public void setStudentId(String studentId) {
        StudentId = studentId;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String describe) {
        Describe = describe;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getRecommendPosition() {
        return RecommendPosition;
    }

    public void setRecommendPosition(int recommendPosition) {
        RecommendPosition = recommendPosition;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public String getThumbnailImagePath() {
        return ThumbnailImagePath;
    }

    public void setThumbnailImagePath(String thumbnailImagePath) {
        ThumbnailImagePath = thumbnailImagePath;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getWidth() {
        return Width;
    }

    public void setWidth(String width) {
        Width = width;
    }

    public String getHeigth() {
        return Heigth;
    }

    public void setHeigth(String heigth) {
        Heigth = heigth;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public int getStuIsPublic() {
        return StuIsPublic;
    }

    public void setStuIsPublic(int stuIsPublic) {
        StuIsPublic = stuIsPublic;
    }

    public int getOpusIsPublic() {
        return OpusIsPublic;
    }

    public void setOpusIsPublic(int opusIsPublic) {
        OpusIsPublic = opusIsPublic;
    }

    public Boolean getStuIsDeleted() {
        return StuIsDeleted;
    }

    /**
     * Accepts null, which toString later prints as "StuIsDeleted=null".
     */
    public void setStuIsDeleted(Boolean stuIsDeleted) {
        StuIsDeleted = stuIsDeleted;
    }

    public int getOpusIsDeleted() {
        return OpusIsDeleted;
    }

    public void setOpusIsDeleted(int opusIsDeleted) {
        OpusIsDeleted = opusIsDeleted;
    }

    public int getIsArt() {
        return isArt;
    }

    public void setIsArt(int isArt) {
        this.isArt = isArt;
    }

    public String getThumbnailDeatialImagePath() {
        return ThumbnailDeatialImagePath;
    }

    public void setThumbnailDeatialImagePath(String thumbnailDeatialImagePath) {
        ThumbnailDeatialImagePath = thumbnailDeatialImagePath;
    }

    public String getDiyCagegory() {
        return DiyCagegory;
    }

    public void setDiyCagegory(String diyCagegory) {
        DiyCagegory = diyCagegory;
    }

    /**
     * Prints all twenty fields in declaration order. An entry with only StuIsDeleted set to true
     * shows "StuIsDeleted=true", while every int flag shows 0 and every string shows null.
     */
    @Override
    public String toString() {
        return "ImageId=" + ImageId + ", StudentName=" + StudentName + ", StudentId=" + StudentId + ", Describe=" + Describe + ", Title=" + Title + ", RecommendPosition=" + RecommendPosition + ", CreateDate=" + CreateDate + ", ImagePath=" + ImagePath + ", ThumbnailImagePath=" + ThumbnailImagePath + ", ClassId=" + ClassId + ", Width=" + Width + ", Heigth=" + Heigth + ", AddTime=" + AddTime + ", StuIsPublic=" + StuIsPublic + ", OpusIsPublic=" + OpusIsPublic + ", StuIsDeleted=" + StuIsDeleted + ", OpusIsDeleted=" + OpusIsDeleted + ", isArt=" + isArt + ", ThumbnailDeatialImagePath=" + ThumbnailDeatialImagePath + ", DiyCagegory=" + DiyCagegory;
    }
}
