/*
 * Mutable bean for one image entry joined with a student's contact details. It holds two date
 * strings, a row-version string, three mobile number strings, a head image path, and the image's
 * path and dimensions. Unlike OtherLibrary, it has no thumbnail paths and keeps ClassId as a
 * String. Fields start as null or 0 and change only through setters, which store values without
 * checks.
 */
package com.normevex.work.bean;

public class OtherLibraryInfo {

    private String ImageId;
    private String StudentName;
    private String Birthday;
    private String MobilePhone;
    private String CreateDate;
    /**
     * int field that reads 0 until set.
     */
    private int RecommendPosition;
    private String Describe;
    private String Title;
    /**
     * ModifyDate and RowVersions are plain strings that this class never compares or parses.
     */
    private String ModifyDate;
    private String RowVersions;
    /**
     * Three separate phone strings; nothing links or validates them, so each may be null on its
     * own.
     */
    private String DadMobilePhone;
    private String MomMobilePhone;
    private String ImagePath;
    /**
     * int dimensions that read 0 until set, matching OtherLibrary but not the String fields of
     * PersonalLibrary and SearchLibrary.
     */
    private int Width;
    private int Heigth;
    private String HeadImage;
    private String StudentId;
    /**
     * A String here, while OtherLibrary keeps ClassId as an int.
     */
    private String ClassId;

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

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public int getRecommendPosition() {
        return RecommendPosition;
    }

    public void setRecommendPosition(int recommendPosition) {
        RecommendPosition = recommendPosition;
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

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String modifyDate) {
        ModifyDate = modifyDate;
    }

    public String getRowVersions() {
        return RowVersions;
    }

    public void setRowVersions(String rowVersions) {
        RowVersions = rowVersions;
    }

    public String getDadMobilePhone() {
        return DadMobilePhone;
    }

    public void setDadMobilePhone(String dadMobilePhone) {
        DadMobilePhone = dadMobilePhone;
    }

    public String getMomMobilePhone() {
        return MomMobilePhone;
    }

    public void setMomMobilePhone(String momMobilePhone) {
        MomMobilePhone = momMobilePhone;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public int getWidth() {
        return Width;
    }

    public void setWidth(int width) {
        Width = width;
    }

    public int getHeigth() {
        return Heigth;
    }

    public void setHeigth(int heigth) {
        Heigth = heigth;
    }

    public String getHeadImage() {
        return HeadImage;
    }

    public void setHeadImage(String headImage) {
        HeadImage = headImage;
    }

    public String getStudentId() {
        return StudentId;
    }

    public void setStudentId(String studentId) {
        StudentId = studentId;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    /**
     * Prints all eighteen fields in declaration order, the three phone numbers included. Unset
     * strings print "null" and unset ints print 0; for example, only StudentName "S" set begins
     * "ImageId=null, StudentName=S, Birthday=null".
     */
    @Override
    public String toString() {
        return "ImageId=" + ImageId + ", StudentName=" + StudentName + ", Birthday=" + Birthday + ", MobilePhone=" + MobilePhone + ", CreateDate=" + CreateDate + ", RecommendPosition=" + RecommendPosition + ", Describe=" + Describe + ", Title=" + Title + ", ModifyDate=" + ModifyDate + ", RowVersions=" + RowVersions + ", DadMobilePhone=" + DadMobilePhone + ", MomMobilePhone=" + MomMobilePhone + ", ImagePath=" + ImagePath + ", Width=" + Width + ", Heigth=" + Heigth + ", HeadImage=" + HeadImage + ", StudentId=" + StudentId + ", ClassId=" + ClassId;
    }
}
