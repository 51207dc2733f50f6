package evvevan.learncomputer;

/**
 * One lesson: its code names the asset <code>.htm, its name completes the title.
 */
public class Lesson {
    private String code;
    private String name;

    public Lesson(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
