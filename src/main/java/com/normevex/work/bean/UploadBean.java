/*
 * Mutable bean for one record: a name, a creation time string, an int States code, a teacher
 * application id, a student id and an int typeMes, all set through setters without checks.
 */
package com.normevex.work.bean;

public class UploadBean {
    private   String Name;
    private   String CreateTime;
    /**
     * States and typeMes read 0 until set; this class attaches no meaning to their values.
     */
    private   int States;
    private   String TeacherApplyId;
    private   String StudentId;
    private int typeMes;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getStates() {
        return States;
    }

    public void setStates(int states) {
        States = states;
    }

    public String getTeacherApplyId() {
        return TeacherApplyId;
    }

    public void setTeacherApplyId(String teacherApplyId) {
        TeacherApplyId = teacherApplyId;
    }

    public String getStudentId() {
        return StudentId;
    }

    public void setStudentId(String studentId) {
        StudentId = studentId;
    }

    public int getTypeMes() {
        return typeMes;
    }

    public void setTypeMes(int typeMes) {
        this.typeMes = typeMes;
    }

    /**
     * Prints all six fields in order; a fresh instance gives "Name=null, CreateTime=null,
     * States=0, TeacherApplyId=null, StudentId=null, typeMes=0".
     */
    @Override
    public String toString() {
        return "Name=" + Name + ", CreateTime=" + CreateTime + ", States=" + States + ", TeacherApplyId=" + TeacherApplyId + ", StudentId=" + StudentId + ", typeMes=" + typeMes;
    }
}
