/*
 * Mutable bean for one image entry. It holds the student's name, id and head image path, plus a
 * title, a description, a position, a creation date, the image path, a class id and dimensions.
 * Width, Heigth and ClassId are kept as Strings, as in PersonalLibrary. RecommendPosition starts
 * at 0 and every other field starts as null. The setters store values without checks.
 */
package com.normevex.work.bean;

public class SearchLibrary {

    private String ImageId;
    private String StudentName;
    private String StudentId;
    private String Describe;
    private String Title;
    /**
     * The only int field here; all eleven other fields are Strings that read null until set.
     */
    private int RecommendPosition;
    private String CreateDate;
    /**
     * HeadImage and ImagePath are independent strings, so either one may be null while the other
     * is set.
     */
    private String HeadImage;
    private String ImagePath;
    private String ClassId;
    /**
     * Strings, so a value such as "480" must be parsed before use as a number, and null or
     * non-numeric text makes Integer.parseInt throw NumberFormatException.
     */
    private String Width;
    private String Heigth;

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

    public String getHeadImage() {
        return HeadImage;
    }

    public void setHeadImage(String headImage) {
        HeadImage = headImage;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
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

    /**
     * Prints all twelve fields in declaration order, showing RecommendPosition as 0 when it was
     * never set.
     */
    @Override
    public String toString() {
        return "ImageId=" + ImageId + ", StudentName=" + StudentName + ", StudentId=" + StudentId + ", Describe=" + Describe + ", Title=" + Title + ", RecommendPosition=" + RecommendPosition + ", CreateDate=" + CreateDate + ", HeadImage=" + HeadImage + ", ImagePath=" + ImagePath + ", ClassId=" + ClassId + ", Width=" + Width + ", Heigth=" + Heigth;
    }
}
