/*
 * Holds one subject's record: a numeric id, a display name, a tbName, an image location and a
 * pathName. All of them are set by the constructor without checks and can be changed by the
 * setters. Utils builds the eight default subjects with this class and stores lists of them as
 * JSON through Gson. Gson reads and writes the private fields by their names, so renaming a field
 * changes the stored JSON key, and data saved earlier under the old name is no longer read into
 * it.
 */
package com.galnonia.cbcgrade4;

public class Subject {
    
    private int id;
    private String subjectName;
    private String tbName;
    private String subjectImage;
    private String pathName;

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so this method never throws
        // on unset names.
        return "Subject{" +
                "id=" + id +
                ", subjectName='" + subjectName + '\'' +
                ", tbName='" + tbName + '\'' +
                ", subjectImage='" + subjectImage + '\'' +
                ", pathName='" + pathName + '\'' +
                '}';
    }


    public Subject(int id, String subjectName, String tbName, String subjectImage, String pathName) {
        this.id = id;
        this.subjectName = subjectName;
        this.tbName = tbName;
        this.subjectImage = subjectImage;
        this.pathName = pathName;
    }

    public int getId() {
        return id;
    }

    public String getPathName() {
        return pathName;
    }

    public String getSubjectImage() {
        return subjectImage;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getTbName() {
        return tbName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public void setSubjectImage(String subjectImage) {
        this.subjectImage = subjectImage;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTbName(String tbName) {
        this.tbName = tbName;
    }
}
