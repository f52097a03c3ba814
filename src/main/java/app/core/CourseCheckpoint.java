package app.core;

import java.io.Serializable;

/** A checkpoint of a course (CourseData keeps a list of them). */
public class CourseCheckpoint implements Serializable {
}
