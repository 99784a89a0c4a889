package com.belnetec.db.greendao_demo;

/**
 * Holds only private fields with no accessors; teacherId is a String here but a Long in
 * JoinStudentWithTeacher.
 */
public class TeacherDemo {

    private Long id;
    private String teacherId;
}
