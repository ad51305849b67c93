package com.galnonia.cbcgrade4;

/**
 * One row of a subject's exam table: its id and the file name of the exam paper (Exam_Link).
 */
public class Exam {

    private int question_id;
    private String question;

    public String getQuestion() {
        return question;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
