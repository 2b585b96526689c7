/*
 * Declares tag writes plus lookups by created date and by title, an observable listing and a usage
 * count.
 */
package app.data.dao;

import java.util.List;

import io.reactivex.Single;

import todo.model.Tag;

public interface TagDao extends WriteDao<Tag> {
    Tag findByCreatedDate(long createdDate);
    Tag findByTitle(String title);
    Single<List<Tag>> observeAll();
    int countByTagId(long tagId);
}
