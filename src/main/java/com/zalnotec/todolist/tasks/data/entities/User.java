package com.zalnotec.todolist.tasks.data.entities;

/**
 * An app advertised in the exit dialog, as read from the realtime database: its name, description,
 * icon and screenshot URLs, store link (the package), package and a number that switches the
 * dialog on (68).
 */
public class User {
    private String name;
    private String des;
    private String image;
    private String screen;
    private String link;
    private String pack;
    private Integer number;

    public User() {
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public String getImage() {
        return image;
    }

    public String getScreen() {
        return screen;
    }

    public String getLink() {
        return link;
    }

    public String getPack() {
        return pack;
    }

    public Integer getNumber() {
        return number;
    }
}
