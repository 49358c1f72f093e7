/*
 * Mutable bean for one image entry joined with details of its student: a name, birthday, resume
 * text and country. It also holds three image path strings, a title, a description, a position,
 * dimensions and category text. The class has only the implicit no-argument constructor, so every
 * field starts as null or 0. Only the setters change a field, and they store values without
 * checks.
 */
package com.normevex.work.bean;

public class OtherLibrary {

    private String ImageId;
    private String StudentName;
    private String StudentId;
    private String Describe;
    private String Title;
    /**
     * Plain int, so an entry whose position was never set reads 0, the same as an explicit 0.
     */
    private int RecommendPosition;
    /**
     * CreateDate and AddTime stay as strings; nothing here parses them, so any format check is
     * left to the caller.
     */
    private String CreateDate;
    private String ImagePath;
    private String ThumbnailImagePath;
    /**
     * ClassId is an int here but a String in OtherLibraryInfo, PersonalLibrary and SearchLibrary,
     * so copying it between these beans needs a conversion.
     */
    private int ClassId;
    /**
     * Width and Heigth are ints here, unlike the String versions in PersonalLibrary and
     * SearchLibrary. Both read 0 until set, so an integer Width / Heigth on an unset height throws
     * ArithmeticException.
     */
    private int Width;
    private int Heigth;
    private String AddTime;
    /**
     * Set independently of ImagePath and ThumbnailImagePath, so any of the three paths may be null
     * while the others hold values.
     */
    private String ThumbnailDeatialImagePath;
    private String DiyCagegory;
    private String Birthday;
    private String Resumes;
    private String CountryName;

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

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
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

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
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

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public String getResumes() {
        return Resumes;
    }

    public void setResumes(String resumes) {
        Resumes = resumes;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    /**
     * Lists all eighteen fields in declaration order, separated by ", ". Unset strings print
     * "null" and unset ints print 0; for example, only ImageId "7" set gives "ImageId=7,
     * StudentName=null, …, RecommendPosition=0, …".
     */
    @Override
    public String toString() {
        return "ImageId=" + ImageId + ", StudentName=" + StudentName + ", StudentId=" + StudentId + ", Describe=" + Describe + ", Title=" + Title + ", RecommendPosition=" + RecommendPosition + ", CreateDate=" + CreateDate + ", ImagePath=" + ImagePath + ", ThumbnailImagePath=" + ThumbnailImagePath + ", ClassId=" + ClassId + ", Width=" + Width + ", Heigth=" + Heigth + ", AddTime=" + AddTime + ", ThumbnailDeatialImagePath=" + ThumbnailDeatialImagePath + ", DiyCagegory=" + DiyCagegory + ", Birthday=" + Birthday + ", Resumes=" + Resumes + ", CountryName=" + CountryName;
    }
}
