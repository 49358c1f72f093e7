package com.normevex.work.bean;

/**
 * A teacher whose help the member is asked to rate.
 */
public class SatisfyList {

    private String TeacherName;

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    @Override
    public String toString() {
        return "TeacherName=" + TeacherName;
    }
}
