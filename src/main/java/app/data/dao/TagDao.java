package app.data.dao;

import java.util.List;

import w6.q_2;

import todo.model.Tag;

public interface TagDao extends WriteDao<Tag> {
    Tag findByCreatedDate(long createdDate);
    Tag findByTitle(String title);
    q_2<List<Tag>> observeAll();
    int countByTagId(long tagId);
}
