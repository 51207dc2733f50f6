package evvevan.learncomputer;

import java.util.ArrayList;

/**
 * A named group of lessons, one group of the expandable list.
 */
public class Chapter {
    private String name;
    private ArrayList<Lesson> lessons;

    public Chapter(String name, ArrayList<Lesson> lessons) {
        this.name = name;
        this.lessons = lessons;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Lesson> getLessons() {
        return lessons;
    }
}
