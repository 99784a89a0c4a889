/*
 * Declares a class holding three private Long fields: id, uid, teacherId.
 */
package com.belnetec.db.greendao_demo;

public class JoinStudentWithTeacher {

    private Long id;
    private Long uid;
    private Long teacherId;
}
