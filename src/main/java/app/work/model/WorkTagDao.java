/*
 * Declares storage for WorkTag rows keyed by work spec id; insertTags wraps each tag of a set in a
 * WorkTag and saves it through insert.
 */
package app.work.model;

import b9.t_2;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public interface WorkTagDao {
    void deleteTagsForWorkSpec(String str);

    List getTagsForWorkSpec(String str);

    void insert(WorkTag workTag);

    default void insertTags(String id, Set tags) {
        t_2.g(id, "id");
        t_2.g(tags, "tags");
        Iterator it = tags.iterator();
        while (it.hasNext()) {
            // Each element is cast to String, so a non-String element throws ClassCastException.
            insert(new WorkTag((String) it.next(), id));
        }
    }
}
