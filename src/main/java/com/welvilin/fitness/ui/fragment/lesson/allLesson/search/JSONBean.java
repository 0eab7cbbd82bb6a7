/*
 * An empty serializable type with no fields or methods.
 */
package com.welvilin.fitness.ui.fragment.lesson.allLesson.search;

import java.io.Serializable;

public class JSONBean implements Serializable {
}
